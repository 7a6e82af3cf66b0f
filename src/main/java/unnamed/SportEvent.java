package unnamed;

/** One game of a sports lookup. */
public final class SportEvent {
    public final String homeTeam;
    public final String awayTeam;
    public final String title;
    public final String subtitle;
    public final Integer homeScore;
    public final Integer awayScore;
    public final SportStatus status;
    /** Detail of a live game, such as the period or minute. */
    public final String statusDetail;

    public SportEvent(String homeTeam, String awayTeam, String title, String subtitle, Integer homeScore, Integer awayScore,
            SportStatus status, String statusDetail) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.title = title;
        this.subtitle = subtitle;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.status = status;
        this.statusDetail = statusDetail;
    }
}
