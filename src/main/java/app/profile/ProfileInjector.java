package app.profile;

import al.a_2;

@Lk.e_2(Nk.c_2.class)
@a_2(topLevelClass = CustomerServicesHotelFragment.class)
@cl.e_2
public interface ProfileInjector {
    /**
     * Injection entry point for CustomerServicesHotelFragment.
     */
    void inject(CustomerServicesHotelFragment fragment);
}
