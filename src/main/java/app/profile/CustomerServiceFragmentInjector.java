/*
 * Hilt entry point, installed in the fragment component, through which CustomerServiceFragment
 * gets its members injected.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;

import com.telsavel.android.gm21.ui.profile.CustomerServiceFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * OriginatingElement links this interface to CustomerServiceFragment for Hilt's processing.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CustomerServiceFragment.class)
@GeneratedEntryPoint
public interface CustomerServiceFragmentInjector {
    /**
     * Entry point that injects members into CustomerServiceFragment.
     */
    void inject(CustomerServiceFragment fragment);
}
