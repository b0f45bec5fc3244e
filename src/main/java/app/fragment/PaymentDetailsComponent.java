package app.fragment;

import annotations.ModuleDependencies;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.rooms.PaymentDetailsFragment;

@ModuleDependencies({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PaymentDetailsFragment.class)
public interface PaymentDetailsComponent {
  // HiltPaymentDetailsFragment.injectFragment calls this after casting itself to
  // PaymentDetailsFragment.
  void injectPaymentDetails(PaymentDetailsFragment fragment);
}
