/*
 * Stores a content resolver and an observer so that invoking this action passes both to
 * DefaultPebbleInfoRetriever$flowOfChanges$1.g and returns what it returns.
 */
package io.beldavex.pebblekit2.client;

import android.content.ContentResolver;

import unnamed.Action;

public final class a implements Action {
   public final ContentResolver j;
   public final DefaultPebbleInfoRetriever$flowOfChanges$1$observer$1 k;

   public a(ContentResolver resolver, DefaultPebbleInfoRetriever$flowOfChanges$1$observer$1 observer) {
      this.j = resolver;
      this.k = observer;
   }

   public final Object invoke() {
      return DefaultPebbleInfoRetriever$flowOfChanges$1.g(this.j, this.k);
   }
}
