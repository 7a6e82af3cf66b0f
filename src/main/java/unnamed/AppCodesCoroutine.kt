/*
 * Runs one of three jobs picked by the constructor's type code: sending an empty message,
 * collecting a query flow over the codes table, or pushing every code through the sync sender.
 */
package unnamed

import com.beldazo.wristotle.WristotleApplication

class AppCodesCoroutine(
    private val type: Int,
    private val app: WristotleApplication,
) {
    suspend fun run(scope: TaskScope): Any {
        return when (type) {
            // Types 0 and 1 return the Result from runCatching, so a failed send comes back as a
            // value instead of being thrown.
            0, 1 -> {
                runCatching { app.messageClient().send(ByteArray(0), false, true) }
            }
            2 -> {
                val codeRepository = app.codeRepository
                val dao = (codeRepository.codeDao as CodeDaoImpl)
                val flow = QueryFlows.createFlow(dao.database, arrayOf("codes"), QueryCallable(4))

                flow.collect(CodeFlowCollector(AppCallback(scope, app, 6), codeRepository))

                Unit
            }

            else -> {
                // Sync failures are ignored
                runCatching { app.codeSyncSender.sendAll() }
                Unit
            }
        }
    }
}
