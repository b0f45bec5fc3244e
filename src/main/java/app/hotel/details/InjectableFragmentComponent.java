package app.hotel.details;

@Lk.e_2(Nk.c_2.class)
@al.a_2(topLevelClass = GalleryPageFragment.class)
@cl.e_2
public interface InjectableFragmentComponent {
  /**
   * Called from HiltInjectableFragment.inject() with the fragment cast to GalleryPageFragment.
   */
  void injectFragment(GalleryPageFragment fragment);
}
