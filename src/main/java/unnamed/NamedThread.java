/*
 * Thread subclass and static factories that give threads composed names. withPrefix marks a name
 * with a leading zero-width space, while composeName turns a plain name into "prefix#name" and
 * leaves marked names alone, so a marked name is never prefixed again. Constructors route names
 * through one of these helpers, the static newThread methods build plain Thread objects, and
 * renameThread applies composeName to an existing thread.
 */
package unnamed;

public class NamedThread extends Thread {
   // Zero-width space that marks a name as already prefixed.
   public static final String PREFIX = "\u200B";

   /**
    * Null yields an empty name, without the marker; a name already starting with the marker is
    * returned unchanged, so applying this twice adds only one marker.
    */
   public static String withPrefix(String name) {
      if (name == null) {
         return "";
      }
      return name.startsWith(PREFIX) ? name : PREFIX + name;
   }

   public NamedThread(Runnable target, String name) {
      super(target, withPrefix(name));
   }

   public NamedThread(ThreadGroup group, Runnable target, String name) {
      super(group, target, withPrefix(name));
   }

   /**
    * Example: ("worker", "pool") gives "pool#worker", (null, "pool") gives "pool", and a marked
    * name is returned as is. The result gets no marker, so composing "pool#worker" again with
    * "pool" yields "pool#pool#worker".
    */
   public static String composeName(String name, String prefix) {
      if (name == null) {
         name = prefix;
      } else if (!name.startsWith(PREFIX)) {
         name = prefix + "#" + name;
      }
      return name;
   }

   public NamedThread(String name) {
      super(withPrefix(name));
   }

   public NamedThread(String name, String prefix) {
      super(composeName(name, prefix));
   }

   public NamedThread(ThreadGroup group, String name, String prefix) {
      super(group, composeName(name, prefix));
   }

   public NamedThread(Runnable target, String name, String prefix) {
      super(target, composeName(name, prefix));
   }

   public NamedThread(ThreadGroup group, Runnable target, String name, String prefix) {
      super(group, target, composeName(name, prefix));
   }

   public NamedThread(ThreadGroup group, Runnable target, String name, long stackSize, String prefix) {
      super(group, target, composeName(name, prefix), stackSize);
   }

   /**
    * Unlike the constructors, the overloads without a prefix pass the name through untouched, with
    * neither marker nor prefix.
    */
   public static Thread newThread(Runnable target, String name) {
      return new Thread(target, name);
   }

   public static Thread newThread(Runnable target, String name, String prefix) {
      return new Thread(target, composeName(name, prefix));
   }

   public static Thread newThread(String name) {
      return new Thread(name);
   }

   public static Thread newThread(String name, String prefix) {
      return new Thread(composeName(name, prefix));
   }

   public static Thread newThread(ThreadGroup group, Runnable target, String name) {
      return new Thread(group, target, name);
   }

   public static Thread newThread(ThreadGroup group, Runnable target, String name, String prefix) {
      return new Thread(group, target, composeName(name, prefix));
   }

   public static Thread newThread(ThreadGroup group, Runnable target, String name, long stackSize, String prefix) {
      return new Thread(group, target, composeName(name, prefix), stackSize);
   }

   public static Thread newThread(ThreadGroup group, String name, String prefix) {
      return new Thread(group, composeName(name, prefix));
   }

   public static Thread renameThread(Thread thread, String prefix) {
      String name = composeName(thread.getName(), prefix);
      thread.setName(name);
      return thread;
   }
}
