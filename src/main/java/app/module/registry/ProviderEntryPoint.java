/*
 * Empty class whose Hilt annotation records GeneratedEntryPoint as propagated data for root-input
 * processing.
 */
package app.module.registry;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(GeneratedEntryPoint.class)
public class ProviderEntryPoint {
}
