/*
 * Entry point the fragment component implements, so HiltFragment.inject can cast the component to
 * it and inject a GalleryPageFragment.
 */
package hilt.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GalleryPageFragment.class
)
@InstallIn(FragmentComponent.class)
public interface Injectable {
  void inject(GalleryPageFragment fragment);
}
