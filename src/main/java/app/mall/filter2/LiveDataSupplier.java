/*
 * Creates a new object on each invoke, with its type chosen by id. Every id gives a fresh i0_2
 * except 21, which gives a kotlinx.coroutines Mutex; ids outside 0 to 28 reach the default and
 * also give an i0_2. Code that casts the result to i0_2 must not be given a supplier with id 21.
 */
package app.mall.filter2;

import androidx.lifecycle.i0_2;

import kotlin.jvm.functions.Function0;

public final class LiveDataSupplier implements Function0 {

    /**
     * Apart from 21, the value only labels the supplier and does not change what is built.
     */
    public final int id;
    public LiveDataSupplier(int id){
        this.id=id;
    }
    @Override
    public final Object invoke() {
        switch (this.id){
            case 0:
                return new i0_2();
            case 1:
                return new i0_2();
            case 2:
                return new i0_2();
            case 3:
                return new i0_2();
            case 4:
                return new i0_2();
            case 5:
                return new i0_2();
            case 6:
                return new i0_2();
            case 7:
                return new i0_2();
            case 8:
                return new i0_2();
            case 9:
                return new i0_2();
            case 10:
                return new i0_2();
            case 11:
                return new i0_2();
            case 12:
                return new i0_2();
            case 13:
                return new i0_2();
            case 14:
                return new i0_2();
            case 15:
                return new i0_2();
            case 16:
                return new i0_2();
            case 17:
                return new i0_2();
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                // Mutex(false) creates the mutex unlocked.
                return kotlinx.coroutines.sync.MutexKt.Mutex(false);
            case 22:
                return new i0_2();
            case 23:
                return new i0_2();
            case 24:
                return new i0_2();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            default:
                return new i0_2();
        }
    }
}
