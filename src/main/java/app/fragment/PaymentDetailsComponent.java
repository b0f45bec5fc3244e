/*
 * Fragment component entry point that HiltPaymentDetailsFragment casts generatedComponent() to, so
 * injectPaymentDetails can fill a PaymentDetailsFragment's injected members.
 */
package app.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.rooms.PaymentDetailsFragment;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PaymentDetailsFragment.class)
public interface PaymentDetailsComponent {
  void injectPaymentDetails(PaymentDetailsFragment fragment);
}
