/*
 * Entry point installed in the fragment component through which a GalleryPageFragment receives its
 * injected members via injectFragment.
 */
package app.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GalleryPageFragment.class)
public interface BaseFragmentComponent {
  void injectFragment(GalleryPageFragment fragment);
}
