package datastore;

import app.callback.ProviderLambda;

import android.content.Context;

import kotlin.reflect.KProperty;

import search.SearchActionLambda;

import groupbuy.CategoryClickHandler;

import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.store.ErrorHandler;

import kotlinx.coroutines.CoroutineScope;

import qa.discuss.MultiTaskSuspendLambda;

import app.actions2.ActionDispatcher;

import wd.l;

import app.kotlin.b_2;
import app.kotlin.j_2;
import app.kotlin.o_2;
import app.kotlin.u_2;

public final class DataStoreHolder {

   public static final KProperty[] delegates;
   public final ThreadLocal dispatchers;
   public final String name;
   
   public final androidx.datastore.core.DataStore dataStore;

   static {
      o_2 dataStoreProperty = new o_2(b_2.p, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      u_2.a.getClass();
      KProperty[] properties = new KProperty[]{dataStoreProperty};
      delegates = properties;
   }

   public DataStoreHolder(Context context, String name) {
      j_2.f("context", context);
      j_2.f("name", name);
      this.name = name;
      this.dispatchers = new ThreadLocal<>();
      ActionDispatcher produceMigrations = new ActionDispatcher(5, this);
      kotlinx.coroutines.CoroutineDispatcher ioScheduler = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
      CompletableJob job = CoroutineLauncher.c();
      dispatcher.getClass();
      CoroutineScope scope = CoroutineLauncher.a(android.support.v4.media.session.a_2.u(dispatcher, job));
      j1.a_2 delegate = new j1.a_2(name, produceMigrations, scope);
      KProperty property = delegates[0];
      j_2.f("thisRef", context);
      j_2.f("property", property);
      k1.d_2 instance = delegate.e;
      // The store is built once and shared, guarded by the delegate's lock.
      if (instance == null) {
         synchronized (delegate.d) {
            if (delegate.e == null) {
               Context applicationContext = context.getApplicationContext();
               l migrationsFactory = delegate.b;
               j_2.e("applicationContext", applicationContext);
               List migrations = (List) migrationsFactory.j(applicationContext);
               CoroutineScope storeScope = delegate.c;
               SearchActionLambda produceFile = new SearchActionLambda(applicationContext, 4, delegate);
               j_2.f("migrations", migrations);
               Object storageState = g1.g0_2.d;
               ErrorHandler serializer = ErrorHandler.a;
               ProviderLambda producePath = new ProviderLambda(20, produceFile);
               CategoryClickHandler coordinator = CategoryClickHandler.q;
               g1.g0_2 storage = new g1.g0_2(serializer, coordinator, producePath);
               pb.b_2 corruptionHandler = new pb.b_2(7);
               List initTasks = g9.b_2.g(new a3.h_2(migrations, null, 20));
               g1.b0_2 store = new g1.b0_2(storage, initTasks, corruptionHandler, storeScope);
               k1.d_2 wrapped = new k1.d_2(store);
               delegate.e = new k1.d_2(wrapped);
            }
            instance = delegate.e;
            j_2.c(instance);
         }
      }
      this.dataStore = instance;
   }

   public final void edit(l serial) {
      k1.b_2 preferences = (k1.b_2) CoroutineLauncher.u(new MultiTaskSuspendLambda(this, serial, null, 12));
   }
}
