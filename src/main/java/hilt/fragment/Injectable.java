package hilt.fragment;

import Lk.InstallIn;

import Nk.FragmentComponent;

import al.OriginatingElement;

import cl.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GalleryPageFragment.class
)
@InstallIn(FragmentComponent.class)
public interface Injectable {
  /**
   * Called by HiltFragment.inject at most once per fragment, guarded by its injected flag.
   */
  void inject(GalleryPageFragment fragment);
}
