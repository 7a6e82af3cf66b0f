/*
 * Reads three JSON-encoded preferences from SharedPreferences once, in the constructor: favorite
 * teams, preferred sport order and excluded sports. Each one becomes a MutableState, exposed under
 * two fields that refer to the same object. Any decode failure is captured as a ThrowableResult
 * and replaced by a default, so construction does not fail on bad stored data. Only the preferred
 * order can be written back, through setPreferredSports.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SportsPreferences {
    public final TaggedHolder store;
    public final JsonCodec json;
    public final SerializerHolder3 favoritesSerializer;
    public final SerializerHolder3 sportsSerializer;
    public final MutableState favoritesState;
    public final MutableState favoritesView;
    public final MutableState preferredSportsState;
    public final MutableState preferredSportsView;
    public final MutableState excludedSportsState;
    public final MutableState excludedSports;

   /**
    * Supplies the default order of sports. Any default missing from the saved order is appended to
    * it.
    */
   public static final List DEFAULT_SPORTS = ArrayUtil.listOf(new String[]{"soccer", "basketball", "baseball", "football", "hockey", "cricket", "racing"});

   public SportsPreferences(TaggedHolder preferences) {
      super();
      this.store = preferences;
      this.json = ContextFactory.create(new Configurator(29));
      KSerializer teamSerializer = TeamLookup.Companion.serializer();
      this.favoritesSerializer = new SerializerHolder3(teamSerializer);
      this.sportsSerializer = new SerializerHolder3(StringSerializer.INSTANCE);
      List empty = EmptyList.INSTANCE;
      Object favorites;
      try {
         String stored = ((SharedPreferences) store.prefs).getString("favorites", "");
         // A null string is treated like a missing key, so both lead to the empty default.
         if(stored == null) {
            stored = "";
         }

         if(stored.length() == 0) {
            favorites = empty;
         } else {
            favorites = (List) json.decode(favoritesSerializer, stored);
         }
      } catch (Throwable err) {
         // Any error, including a bad cast of the decoded value, is kept as a result object
         // instead of being thrown.
         favorites = new ThrowableResult(err);
      }

      List favoritesList;
      // If the stored favorites cannot be decoded, the list of favorites starts empty.
      if(ResultKtUnwrap.exceptionOf(favorites) != null) {
         favoritesList = empty;
      } else {
         favoritesList = (List)favorites;
      }

      MutableState favoritesFlow = StringUtil.asState(favoritesList);
      this.favoritesState = favoritesFlow;
      // Both fields hold the same state object, so an update through either one is seen by both.
      this.favoritesView = favoritesFlow;
      List defaults = DEFAULT_SPORTS;
      Object preferred;
      try {
         String stored = ((SharedPreferences) store.prefs).getString("preferred_sports", "");
         if(stored == null) {
            stored = "";
         }

         List saved;
         if(stored.length() == 0) {
            saved = empty;
         } else {
            saved = (List) json.decode(sportsSerializer, stored);
         }

         // saved order first, then any default sport not yet listed
         ArrayList missing = new ArrayList();
         Iterator iterator = defaults.iterator();

         while (iterator.hasNext()) {
            Object member = iterator.next();
            if(!saved.contains(member)) {
               missing.add(member);
            }
         }

         List combined = CollectionUtil.plus(saved, missing);

         if(combined.isEmpty()) {
            preferred = defaults;
         } else {
            preferred = combined;
         }
      } catch (Throwable err) {
         preferred = new ThrowableResult(err);
      }

      List preferredList;
      if(ResultKtUnwrap.exceptionOf(preferred) != null) {
         // If decoding fails, the plain default order is used.
         preferredList = defaults;
      } else {
         preferredList = (List) preferred;
      }

      MutableState preferredFlow = StringUtil.asState(preferredList);
      this.preferredSportsState = preferredFlow;
      this.preferredSportsView = preferredFlow;
      Set excludes = EmptySet.INSTANCE;

      Object excluded;
      try {
         String stored = ((SharedPreferences) store.prefs).getString("excluded_sports", "");
         if (stored == null) stored = "";
         if(stored.length() == 0) {
            excluded = excludes;
         } else {
            // Decoding to a list and then converting to a set drops any duplicate names.
            excluded = CollectionUtil.toSet((Iterable) json.decode(sportsSerializer, stored));
         }
      } catch (Throwable err) {
         excluded = new ThrowableResult(err);
      }

      if(ResultKtUnwrap.exceptionOf(excluded) != null) {
         // If the stored exclusions are unreadable, they fall back to the empty set.
         excluded = excludes;
      }

      this.excludedSportsState = StringUtil.asState((Set) excluded);
      this.excludedSports = excludedSportsState;
   }

   public final void setPreferredSports(List sports) {
      MutableState state = this.preferredSportsState;
      // Compares with List.equals, so a list in a new order counts as a change and is saved, while
      // an identical list causes no write.
      if(!sports.equals(state.getValue())) {
         // Encodes with the same serializer the constructor decodes "preferred_sports" with, so
         // the saved value reads back as the same list.
         String encoded = json.encode(sportsSerializer, sports);
         // The new order is stored before the in-memory state is updated.
         this.store.saveString("preferred_sports", encoded);
         state.update((Object)null, sports);
      }
   }
}
