package qa.detail;

import java.util.LinkedHashMap;

public final class AnswerInputState
{
   public final LinkedHashMap cache;

   public final le.g0_2 flow;

   public final le.g0_2 stateFlow;

   /**
    * Both flow fields refer to the single flow created here.
    */
   public AnswerInputState() {
      this.cache= new LinkedHashMap();
      le.g0_2 flow= le.h0_2.b(1, 0, 6);
      this.flow= flow;
      this.stateFlow= flow;
   }


   }
