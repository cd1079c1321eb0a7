/*
 * Builds ViewModel instances, handing an Application to AndroidViewModel subclasses and leaving
 * every other class to the NewInstanceFactory parent. create(cls, extras) uses the Application
 * held by the factory first, then one found in the extras map under the key NewInstanceFactory.a,
 * and refuses AndroidViewModel subclasses when neither exists. create(cls) works only when the
 * factory holds an Application, and otherwise calls Preconditions2.fail. The helper a does the
 * reflective construction that both create paths reach.
 */
package androidx.lifecycle;

import android.app.Application;

import ads.parse.Preconditions2;

import text.pool.StringPool;

import extras.ExtrasMap;

import java.lang.reflect.InvocationTargetException;

import logging.Logger;

public final class AndroidViewModelFactory extends NewInstanceFactory {
    public static AndroidViewModelFactory instance;
    /**
     * May be null, in which case create(cls) cannot build anything and only create(cls, extras)
     * can find an Application.
     */
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    // Subclasses of AndroidViewModel are built through their Application constructor
    public final ViewModel a(Class cls, Application application) {
        // isAssignableFrom holds for AndroidViewModel itself as well as for any subclass.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // getConstructor finds only a public constructor taking exactly one Application,
                // so a missing or non-public one ends in NoSuchMethodException.
                return (ViewModel) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                // Each of the four reflection failures goes to the same call with the message
                // prefix, the class and the exception, and then yields null.
                com.google.protobuf.s0.f("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                com.google.protobuf.s0.f("Cannot create an instance of ", cls, e);
                return null;
            } catch (InstantiationException e) {
                com.google.protobuf.s0.f("Cannot create an instance of ", cls, e);
                return null;
            } catch (InvocationTargetException e) {
                com.google.protobuf.s0.f("Cannot create an instance of ", cls, e);
                return null;
            }
        }
        // Calls super.k, not k. With application null, the override of k would reach the failure below.
        return super.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, ExtrasMap extras) {
        // An Application held by the factory wins over any Application in the extras.
        if (this.application != null) {
            return create(cls);
        }
        // When the extras hold no Application under this key, the branches below decide the
        // outcome.
        Application application = (Application) extras.map.get(NewInstanceFactory.a);
        if (application != null) {
            return a(cls, application);
        }
        // With no Application anywhere, AndroidViewModel subclasses cannot be built, so this logs and returns
        // null.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            Logger.error(StringPool.get(291));
            return null;
        }
        // Classes outside AndroidViewModel need no Application, so the parent factory builds them.
        return super.create(cls);
    }

    @Override
    public final ViewModel create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return a(cls, application);
        }
        // Reached only when the factory holds no Application; the message points to create(cls,
        // extras) as the path that can supply one.
        Preconditions2.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }
}
