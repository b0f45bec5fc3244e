package app.ui.base;

import androidx.annotation.Keep;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

@Keep
public interface MethodLookup {
  /**
   * Resolves a method of the given binding class; throws {@link NoSuchMethodException} if none
   * is found.
   */
  @NotNull
  <T extends ViewBinding> Method findMethod(@NotNull Class<T> clazz) throws NoSuchMethodException;
}
