/*
 * Empty class whose Hilt annotation records AndroidEntryPoint as propagated data for root-input
 * processing.
 */
package app.module.registry;

import dagger.hilt.android.AndroidEntryPoint;

import dagger.hilt.internal.generatesrootinput.GeneratesRootInputPropagatedData;

@GeneratesRootInputPropagatedData(AndroidEntryPoint.class)
public class ViewModelEntryPoint {
}
