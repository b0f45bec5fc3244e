package app.fragment;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import metadata.ClassHint;

import component.ComponentEntry;

import com.telsavel.android.gm21.ui.hotel.rooms.PaymentDetailsFragment;

@ModuleDependencies({ActivityComponent.class})
@ComponentEntry
@ClassHint(topLevelClass = PaymentDetailsFragment.class)
public interface PaymentDetailsComponent {
  // HiltPaymentDetailsFragment.injectFragment calls this after casting itself to
  // PaymentDetailsFragment.
  void injectPaymentDetails(PaymentDetailsFragment fragment);
}
