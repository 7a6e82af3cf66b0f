package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

/**
 * Marks a channel result that holds no value (kotlinx.coroutines' ChannelResult.Failed).
 */
public class AbsentMarker extends ChannelResult.Failed {
}
