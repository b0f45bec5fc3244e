/*
 * Hilt aggregation module that installs FragmentActivityModule into the activity component and
 * records it as the originating element.
 */
package hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = FragmentActivityModule.class)
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FragmentActivityModule.class)
public final class AppComponentModule {
}
