package app.hotel.details;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GalleryPageFragment.class)
@GeneratedEntryPoint
public interface InjectableFragmentComponent {
  /**
   * Called from HiltInjectableFragment.inject() with the fragment cast to GalleryPageFragment.
   */
  void injectFragment(GalleryPageFragment fragment);
}
