/*
 * Holds the suspended state of the service's recognition handler. Each resume stores the incoming
 * result in result, sets the sign bit of resultState, and calls handleRecognition again with this
 * object and null for the other arguments. The session, pendingSession and callback fields are not
 * touched here; they carry state between those calls.
 */
package unnamed;

import android.speech.RecognitionService;

import com.beldazo.wristotle.speech.service.WhisperRecognitionService;

public final class RecognitionContinuation extends BaseContinuation {
    public Object result;
    public int resultState;
    public DataInitializer pendingSession;
    public RecognitionService.Callback callback;
    public DataInitializer session;
    public final WhisperRecognitionService service;


    public RecognitionContinuation(WhisperRecognitionService service, BaseContinuation completion) {
        super(completion);
        this.service=service;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so any lower bits already in resultState are kept.
        this.resultState|=Integer.MIN_VALUE;
        return WhisperRecognitionService.handleRecognition(service,null,null,null,this);
    }
}
