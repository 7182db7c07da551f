/*
 * Builds a DelegateLastClassLoader, which searches the given dex path before asking its parent,
 * and also holds an empty static method.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {
   public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader parent, String dexPath) {
      return new DelegateLastClassLoader(dexPath, parent);
   }

   public static void doNothing() {
   }
}
