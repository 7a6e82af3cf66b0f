package unnamed

/** AppMessage keys of the watch app's settings. */
object WatchKeys {
    /** Every settings key, in the order WatchSettings holds them. */
    val all: List<UInt> =
        listOf(
            10000u, 10008u, 10015u, 10016u, 10017u, 10018u, 10065u, 10019u, 10020u, 10021u, 10022u,
            10031u, 10032u, 10035u, 10036u, 10042u, 10043u, 10044u, 10053u,
        )

    /**
     * Keys whose presence marks a settings push. 10032 is left out: the watch also sends it with
     * every query as the confirm flag.
     */
    val settingsKeys: List<UInt> = all - 10032u
}
