/*
 * A subclass passes its phases and implements isEnabled; toPhases converts the array before the
 * superclass constructor runs, and getDevelopmentMode is final, so the mode can only come from
 * isEnabled.
 */
package unnamed;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

/**
 * Ktor's Pipeline, built from its phases in order. A phase is given as a WeatherClient (the R8
 * class that also carries Ktor's phase names, in its apiKey field); isEnabled is the pipeline's
 * development mode.
 */
public abstract class StageBase extends Pipeline<Object, Object> {
    protected StageBase(WeatherClient[] phases) {
        super(toPhases(phases));
    }

    public abstract boolean isEnabled();

    @Override
    public final boolean getDevelopmentMode() {
        return isEnabled();
    }

    private static PipelinePhase[] toPhases(WeatherClient[] phases) {
        PipelinePhase[] result = new PipelinePhase[phases.length];
        for (int i = 0; i < phases.length; i++) {
            // Each element becomes a new PipelinePhase named by its apiKey.
            result[i] = new PipelinePhase(phases[i].apiKey);
        }
        return result;
    }
}
