/*
 * Hilt entry point installed in the fragment component. HiltBottomSheetFragment casts its
 * generated component to this type and calls inject with itself.
 */
package app.hotel.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for {@link CalendarBottomFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CalendarBottomFragment.class)
@GeneratedEntryPoint
public interface InjectionEntryPoint {
  void inject(CalendarBottomFragment fragment);
}
