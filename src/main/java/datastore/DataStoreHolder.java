/*
 * Builds one preferences DataStore when the holder is created and keeps it for the holder's
 * lifetime. The store's work runs in a coroutine scope made from the IO dispatcher and the job
 * from CoroutineLauncher.c, and its migrations come from an ActionDispatcher bound to this holder.
 * The edit method passes the holder and the caller's argument to a MultiTaskSuspendLambda, which
 * CoroutineLauncher.u then runs.
 */
package datastore;


import android.content.Context;

import kotlin.reflect.KProperty;



import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;


import kotlinx.coroutines.CoroutineScope;

import qa.discuss.MultiTaskSuspendLambda;

import app.actions2.ActionDispatcher;

import wd.l;

import app.kotlin.b_2;
import app.kotlin.j_2;
import app.kotlin.o_2;
import app.kotlin.u_2;

public final class DataStoreHolder {

   /**
    * Holds a single KProperty for the dataStore property, whose getter takes a Context.
    */
   public static final KProperty[] delegates;
   public final ThreadLocal dispatchers;
   public final String name;
   
   public final androidx.datastore.core.DataStore dataStore;

   static {
      // Describes the property by its name and its JVM getter signature so that reflection can
      // identify it.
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
      // Bound to this holder, and its j call below supplies the migration list.
      ActionDispatcher produceMigrations = new ActionDispatcher(5, this);
      kotlinx.coroutines.CoroutineDispatcher ioScheduler = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
      CompletableJob job = CoroutineLauncher.c();
      dispatcher.getClass();
      // Combining the IO dispatcher with the job means the store's reads and writes run off the
      // calling thread, under that job.
      CoroutineScope scope = CoroutineLauncher.a(android.support.v4.media.session.ProductHelpers.scopeContext(dispatcher, job));
      // The store is the real preferences DataStore, kept in the app's datastore folder under name.
      Context applicationContext = context.getApplicationContext();
      // The list is cast without a check, so j must return a List or construction fails here.
      List migrations = (List) produceMigrations.j(applicationContext);
      // A null first argument installs no corruption handler. The file lambda runs only when the
      // store first needs its file.
      this.dataStore = androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope,
            () -> androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, name));
   }

   public final void edit(l serial) {
      Object preferences = CoroutineLauncher.u(new MultiTaskSuspendLambda(this, serial, null, 12));
   }
}
