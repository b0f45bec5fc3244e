package app.fragment;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import metadata.ClassHint;

import component.ComponentEntry;

@ModuleDependencies({ActivityComponent.class})
@ComponentEntry
@ClassHint(topLevelClass = GalleryPageFragment.class)
public interface BaseFragmentComponent {
  // BaseHiltFragment.injectIfNeeded calls this once per fragment instance.
  void injectFragment(GalleryPageFragment fragment);
}
