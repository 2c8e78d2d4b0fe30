/*
 * Holds an insertion-ordered map and one flow from le.h0_2.b. flow and stateFlow reference the
 * same instance.
 */
package qa.detail;

import java.util.LinkedHashMap;

public final class AnswerInputState
{
   public final LinkedHashMap cache;

   public final kotlinx.coroutines.flow.MutableSharedFlow flow;

   public final kotlinx.coroutines.flow.MutableSharedFlow stateFlow;

   public AnswerInputState() {
      this.cache= new LinkedHashMap();
      kotlinx.coroutines.flow.MutableSharedFlow flow= le.h0_2.b(1, 0, 6);
      this.flow= flow;
      this.stateFlow= flow;
   }


   }
