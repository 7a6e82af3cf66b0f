/*
 * Draws the Sports settings section in Compose. It collects three preference flows: the favourite
 * teams, the league list and the set of leagues switched off. It also remembers the team name
 * being typed, and any change to these recomposes the section. The body draws a remove button for
 * each favourite, the name field with its add button, a heading and one toggle per league. Every
 * click goes to SportsFavorites with sports, and adding also passes api.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.beldazo.wristotle.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The Sports section: the favourite teams (the first answers a question that names none), a team added by its name;
 * then the leagues, each on or off (an off league is left out of the team search).
 */
public final class uk4 {
    private uk4() {
    }

    public static void e(b05 sports, y52 api, Composer composer, int changed) {
        List<TeamLookup> favorites = (List<TeamLookup>) SettingsParts.collect(sports.prefs.getFavorites(), composer);
        List<String> leagues = (List<String>) SettingsParts.collect(sports.prefs.base.preferredSportsView, composer);
        Set<String> off = (Set<String>) SettingsParts.collect(sports.prefs.getExcludedSports(), composer);
        // Remembered across recompositions so the typed name survives redraws; it starts empty and
        // is emptied again after each add.
        MutableState<String> name = States.remember("", composer);
        SettingsParts.section(SettingsParts.string(R.string.settings_section_sports, composer),
                SettingsParts.string(R.string.settings_sports_teams, composer), c -> {
                    for (TeamLookup team : favorites) {
                        SettingsParts.button(StringResources.stringResourceFormatted(R.string.settings_sports_remove, new Object[]{team.name}, c),
                                () -> {
                                    SportsFavorites.remove(sports, team);
                                    return Unit.INSTANCE;
                                }, c);
                    }
                    SettingsParts.field(SettingsParts.string(R.string.settings_sports_add, c), name.getValue(), text -> {
                        name.setValue((String) text);
                        return Unit.INSTANCE;
                    }, c);
                    SettingsParts.button(SettingsParts.string(R.string.settings_sports_add, c), () -> {
                        // Surrounding spaces are dropped before the name is handed on, and the
                        // field is cleared only once add returns, so if add throws the typed text
                        // stays.
                        SportsFavorites.add(sports, api, name.getValue().trim());
                        name.setValue("");
                        return Unit.INSTANCE;
                    }, c);
                    SettingsParts.text(SettingsParts.string(R.string.settings_sports_leagues, c), c);
                    for (String league : leagues) {
                        // The toggle is on when the league is absent from the off set, and the
                        // callback gets the new state; formatSportName only shapes the label,
                        // while the raw league string is what setLeague receives.
                        SettingsParts.toggle(ByteCodec.formatSportName(league), !off.contains(league), on -> {
                            SportsFavorites.setLeague(sports, league, (Boolean) on);
                            return Unit.INSTANCE;
                        }, c);
                    }
                    return Unit.INSTANCE;
                }, composer);
    }
}
