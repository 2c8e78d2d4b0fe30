/*
 * Immutable value for a question summary: title, categories, update time, page view count, author,
 * content, tags, like and answer counts, and a liked flag. All ten fields take part in equals and
 * hashCode, so changing any one of them, such as the like state, gives an unequal instance.
 */
package qa.detail;

import java.util.ArrayList;
import java.util.List;

import hashing.HashUtils;
import helpers.BundleFactory;

public final class QuestionSummaryData
{
   public final ArrayList categories;

   public final AuthorSummary author;

   public final String content;

   public final int likeCount;

   public final boolean isLiked;

   public final String titleText;

   public final String updatedTime;

   public final List tags;

   public final int answerCount;

   public final int pageView;

   /**
    * Argument order is titleText, categories, updatedTime, pageView, author, content, tags,
    * likeCount, answerCount, isLiked, which differs from the field declaration order. Its three
    * int arguments can be swapped without a compile error.
    */
   public QuestionSummaryData(
      String str,
      ArrayList arrayList,
      String str2,
      int i,
      AuthorSummary authorSummary,
      String str3,
      List list,
      int i2,
      int i3,
      boolean z) {
      this.titleText= str;
      this.categories= arrayList;
      this.updatedTime= str2;
      this.pageView= i;
      this.author= authorSummary;
      this.content= str3;
      this.tags= list;
      this.likeCount= i2;
      this.answerCount= i3;
      this.isLiked= z;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean z2= true;
      if (this == obj) {
         return z2;
      }
      z2= false;
      if (obj instanceof QuestionSummaryData) {
         obj= (QuestionSummaryData) obj;
         // Every reference field is dereferenced, so none may be null. categories and tags compare
         // as ordered lists.
         z2= this.titleText.equals(((QuestionSummaryData) obj).titleText)
               && this.categories.equals(((QuestionSummaryData) obj).categories)
               && this.updatedTime.equals(((QuestionSummaryData) obj).updatedTime)
               && this.pageView == ((QuestionSummaryData) obj).pageView
               && this.author.equals(((QuestionSummaryData) obj).author)
               && this.content.equals(((QuestionSummaryData) obj).content)
               && this.tags.equals(((QuestionSummaryData) obj).tags)
               && this.likeCount == ((QuestionSummaryData) obj).likeCount
               && this.answerCount == ((QuestionSummaryData) obj).answerCount
               && this.isLiked == ((QuestionSummaryData) obj).isLiked;
      }
      return z2;
   }

   @Override
   public final int hashCode() {
      // The seed is (categories hash + titleText hash × 31) × 31. For titleText "a" and empty
      // categories (list hash 1), that is (1 + 3007) × 31 = 93248, which then goes to
      // addStringHash with updatedTime.
      int f= BundleFactory.addStringHash(
         (this.categories.hashCode() + this.titleText.hashCode() * 31) * 31,
         31,
         this.updatedTime);
      int w= HashUtils.addIntHash(this.pageView, f, 31);
      w= HashUtils.addIntHash(
         this.likeCount,
         BundleFactory.addListHash(
            BundleFactory.addStringHash((this.author.hashCode() + w) * 31,
               31,
               this.content),
            31,
            this.tags),
         31);
      // isLiked is added last as Boolean.hashCode: 1231 for true and 1237 for false.
      return Boolean.hashCode(this.isLiked) + HashUtils.addIntHash(this.answerCount, w, 31);
   }

   @Override
   public final String toString() {
      return "Data(titleText="
         + this.titleText
         + ", categories="
         + this.categories
         + ", updatedTime="
         + this.updatedTime
         + ", pageView="
         + this.pageView
         + ", author="
         + this.author
         + ", content="
         + this.content
         + ", tags="
         + this.tags
         + ", likeCount="
         + this.likeCount
         + ", answerCount="
         + this.answerCount
         + ", isLiked="
         + this.isLiked
         + ")";
   }


   }
