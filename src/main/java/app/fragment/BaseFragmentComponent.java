package app.fragment;

import annotations.ModuleDependencies;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@ModuleDependencies({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GalleryPageFragment.class)
public interface BaseFragmentComponent {
  // BaseHiltFragment.injectIfNeeded calls this once per fragment instance.
  void injectFragment(GalleryPageFragment fragment);
}
