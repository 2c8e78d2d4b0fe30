/*
 * Turns the view model's userBadge flow into LiveData of badge text paired with a display flag. It
 * runs in the view model's coroutine context, and each flow item emits one pair.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import tw.com.norsatix.norsatix.extension.fallbackText

/** 購物金Badge*/
    internal class TabMineViewModelShoppingMoneyBadge2(private val model:TabMineViewModel) : Function0<LiveData<Pair<String, Boolean>>> {
    override fun invoke(): LiveData<Pair<String, Boolean>> = liveData(
        model.viewModelScope.coroutineContext){
            // Collection keeps going while the liveData block is active. Each item is mapped and
            // emitted in arrival order.
            model.userBadge.flow().collect { data ->
                var dispayqq = data?.text
                if (dispayqq==null){
                    dispayqq = String.fallbackText()
                }else{
                    // Null text and the exact text "$ 0" both become String.fallbackText(). Any
                    // other text, for example "$ 50", passes through unchanged.
                    when (dispayqq){
                        "$ 0" ->{
                            dispayqq = String.fallbackText()
                        }
                        else ->{

                        }
                    }
                }
                // A null data item gives false for the display flag.
                emit(Pair(dispayqq,data?.isDisplay ?: false))
            }
        }
    }
