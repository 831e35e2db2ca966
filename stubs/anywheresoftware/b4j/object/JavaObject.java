// Stand-in for B4A's JavaObject library (written from this app's calls, not the library's source):
// calls Java methods by name through reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    // Holds the class itself, so that RunMethod calls its static methods.
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (fits(c.getParameterTypes(), params)) {
                setObject(c.newInstance(params));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    // The first public method of that name whose parameters take the arguments; a static one of
    // the class held, or one of the object held.
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        Object target = getObject();
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method) && fits(m.getParameterTypes(), params))
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, params);
        }
        throw new NoSuchMethodException(type.getName() + "." + method);
    }

    // A null fits any object parameter; a boxed number fits its primitive.
    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
