/*
 * A name and URL pair with value equality and a ContentCategory(name=..., url=...) string.
 */
package qa.detail;

import app.util.concurrent.Support;

public final class ContentCategory
{
   public final String name;

   public final String url;

   public ContentCategory(String str, String str2) {
      this.name= str;
      this.url= str2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof ContentCategory) {
         obj= (ContentCategory) obj;
         if (xd.j_2.a(this.name, ((ContentCategory) obj).name)
            && xd.j_2.a(this.url, ((ContentCategory) obj).url)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Computes name's hash times 31 plus url's hash; for example, name "a" and url "b" give 97 ×
      // 31 + 98 = 3105. Both fields must be non-null.
      return this.url.hashCode() + this.name.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return Support.concatAll("ContentCategory(name=", this.name, ", url=", this.url, ")");
   }


   }
