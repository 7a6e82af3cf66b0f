/*
 * Immutable result of an HTTP exchange that keeps the body, status code and optional error text,
 * with value equality and hashing over all three fields.
 */
package unnamed;

public final class HttpResponse {
   public final String body;
   public final String error;
   public final int status;

   /**
    * The parameters come in the order body, status, error; callers must keep that order, since
    * body and error are both strings and a swap would still compile.
    */
   public HttpResponse(String body, int status, String error) {
      this.status = status;
      this.body = body;
      this.error = error;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HttpResponse) {
            HttpResponse that = (HttpResponse)other;
            // The body is compared with equals and so must not be null, while the error goes
            // through a null-tolerant comparison and may be null.
            if (this.status != that.status || !this.body.equals(that.body) || !StringUtil.areEqual(this.error, that.error)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Builds the hash by multiplying the status hash by 31 and folding the body in, then adds
      // the error hash, or zero when the error is null.
      int result = Integer.hashCode(this.status) * 31;
      result = ObjectUtils.hashCombineString(this.body, result, 31);
      String error = this.error;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      return result + errorHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("HttpResponse(status=");
      builder.append(this.status);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", error=");
      return ObjectUtils.appendTwo(builder, this.error, ")");
   }
}
