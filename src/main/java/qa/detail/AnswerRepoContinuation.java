/*
 * Holds the suspended state of a call on a FlowCaseLambda. When resumed, it stores the result,
 * sets the sign bit of labelBits, and calls the lambda's invoke again with null and itself.
 */
package qa.detail;

import app.account.FlowCaseLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswerRepoContinuation extends ContinuationImpl
{
   public int labelBits;

   public Object result;

   public final FlowCaseLambda repository;

   public AnswerRepoContinuation(FlowCaseLambda flowCaseLambda, Continuation continuation) {
      super(continuation);
      this.repository= flowCaseLambda;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result= obj;
      this.labelBits|= Integer.MIN_VALUE;
      return this.repository.invoke(null, this);
   }


   }
