package unnamed

/** A phrase that stands for an intent. */
class SeedPhrase(val question: String, val intent: VoiceIntent)

/** The classifier's built-in phrases, a few for each intent. */
object IntentSeeds {
    private val phrases: Map<VoiceIntent, List<String>> = linkedMapOf(
        VoiceIntent.Call to listOf(
            "call mom", "phone John", "give Sarah a call", "dial my brother", "ring the office", "call my husband",
            "ring grandma", "make a phone call to Peter",
        ),
        VoiceIntent.Reminder to listOf(
            "remind me to buy milk tomorrow",
            "remind me to call the dentist at 3 pm",
            "set a reminder to water the plants",
            "don't let me forget to take my pills tonight",
        ),
        VoiceIntent.Cancel to listOf("cancel my reminder", "delete the reminder about milk", "remove that reminder", "never mind the dentist reminder",
            "cancel the reminder to call the bank", "delete the gym reminder", "delete my reminder to walk the dog",
            "cancel the pay the rent reminder", "remove the laundry reminder"),
        VoiceIntent.ListReminders to listOf("what are my reminders", "list my reminders", "show my reminders", "do I have any reminders"),
        VoiceIntent.Reschedule to listOf(
            "move my reminder to 5 pm",
            "reschedule the dentist reminder to tomorrow",
            "change the reminder time to 8",
            "push the milk reminder to tonight",
            "move the gym reminder to 6 pm",
            "reschedule my reminder to tomorrow morning",
            "move the reminder about the rent to friday",
            "push my reminder back an hour",
        ),
        VoiceIntent.FindPhone to listOf("find my phone", "where is my phone", "ring my phone", "I lost my phone"),
        VoiceIntent.Time to listOf("what time is it", "what's the time", "tell me the time", "current time"),
        VoiceIntent.WorldTime to listOf("what time is it in Tokyo", "time in London", "what's the time in New York", "current time in Sydney"),
        VoiceIntent.Battery to listOf("how much battery do I have", "battery level", "what's my phone battery", "is my phone charged"),
        VoiceIntent.Steps to listOf("how many steps today", "my step count", "how far have I walked today", "steps so far"),
        VoiceIntent.Vibrate to listOf("vibrate", "buzz my wrist", "make the watch vibrate", "test vibration"),
        VoiceIntent.MediaPlay to listOf(
            "play music", "play the music", "resume", "resume the music",
            "resume playback", "play Spotify", "resume the podcast", "start playing my music",
        ),
        VoiceIntent.MediaPause to listOf("pause the music", "pause", "stop the music", "stop the song", "stop playing", "pause Spotify"),
        VoiceIntent.MediaPlayPause to listOf("play pause", "play/pause", "toggle playback", "toggle the music"),
        VoiceIntent.MediaNext to listOf("next song", "next track", "skip this track", "play the next song", "play the next track", "skip"),
        VoiceIntent.MediaPrevious to listOf(
            "previous song", "previous track", "last track", "go back a song",
            "go back a track", "play the last song again", "replay the last song",
        ),
        VoiceIntent.MediaSeekForward to listOf(
            "skip forward 30 seconds", "go forward 20 seconds", "fast forward",
            "fast forward 10 seconds", "jump ahead a minute", "seek forward",
        ),
        VoiceIntent.MediaSeekBackward to listOf(
            "go back 10 seconds", "back 10 seconds", "skip back 15 seconds",
            "rewind", "rewind 30 seconds", "seek backward",
        ),
        VoiceIntent.OpenApp to listOf("open maps", "launch the camera", "open WhatsApp", "start the calculator app", "open the settings app", "launch YouTube"),
        VoiceIntent.Calendar to listOf("what's on my calendar", "what meetings do I have today", "my schedule for tomorrow", "next appointment", "what do I have on Friday", "what do I have today"),
        VoiceIntent.Note to listOf("take a note", "note that the car is parked on level 3", "write down buy eggs", "make a note"),
        VoiceIntent.AppendNote to listOf("add to my last note", "append to the note", "add this to the shopping note", "continue my note"),
        VoiceIntent.Schedule to listOf(
            "schedule a meeting with Anna tomorrow at 10",
            "add lunch with Tom on Friday to my calendar",
            "create an event for Monday at 9",
            "book a call with the team at 4 pm",
        ),
        VoiceIntent.SendMessage to listOf(
            "text John I'm running late",
            "send a message to mom saying I'll be home soon",
            "WhatsApp Sarah see you there",
            "message Tom on Telegram",
            "send a WhatsApp message to Lisa",
            "send a text to my boss saying I'm sick",
            "tell Mark on Signal that dinner is ready",
        ),
        VoiceIntent.AddTask to listOf(
            "add buy bread to my tasks", "new task call the bank", "add a task pay rent", "put wash the car on my list",
            "add eggs to the shopping list", "add a task to renew my passport", "I need to remember to fix the bike, add it to my list",
            "add a task pay the gas bill", "add a task buy milk",
        ),
        VoiceIntent.ListTasks to listOf("what are my tasks", "show my to-do list", "what's on my list", "list my tasks"),
        VoiceIntent.CompleteTask to listOf(
            "mark pay rent as done", "mark buy milk as done", "complete the bank task", "check off buy bread",
            "I finished washing the car", "mark the task pay the gas bill as done",
        ),
        VoiceIntent.DeleteTask to listOf(
            "delete the task pay rent", "remove buy bread from my list", "delete the task call the bank",
            "remove wash the car from my list", "delete that to-do", "delete the task buy milk", "delete the task pay the gas bill",
        ),
        VoiceIntent.Alarm to listOf("set an alarm for 7 am", "wake me up at 6:30", "alarm for tomorrow at 8", "set an alarm in 20 minutes"),
        VoiceIntent.CancelAlarm to listOf("cancel my alarm", "turn off the 7 am alarm", "delete the alarm for tomorrow", "disable my alarm"),
        VoiceIntent.Timer to listOf("set a timer for 10 minutes", "timer 5 minutes", "start a 30 second timer", "count down 2 minutes"),
        VoiceIntent.Weather to listOf("what's the weather", "will it rain today", "weather in Paris", "how cold is it outside"),
        VoiceIntent.SportScore to listOf(
            "what's the score of the Liverpool game", "when do the Lakers play next", "did Arsenal win", "league standings",
            "who won the game last night", "football results", "is the Yankees game on tonight", "premier league table",
            "when do Chelsea play next", "when is the next Liverpool game", "when does the next Celtics match start",
            "what time do the Yankees play", "next Lakers game", "what's the score in the Chelsea match", "is Liverpool winning",
            "Celtics live score", "is the Lakers game on right now", "where are Liverpool in the league table", "NBA standings",
            "how did the Lakers do last night", "did Chelsea lose",
        ),
        VoiceIntent.Calculate to listOf(
            "what is 15 percent of 80", "3 times 4", "calculate 120 divided by 7", "what's 45 plus 18",
            "how much is 9 times 8", "what is 250 minus 75", "square root of 81", "what's 30 percent off 60",
            "12 divided by 4",
        ),
        VoiceIntent.AskAgent to listOf(
            "ask the assistant to plan my weekend",
            "why is the sky blue",
            "explain how a heat pump works",
            "write a short poem about autumn",
        ),
        VoiceIntent.MorningBrief to listOf("morning brief", "what's my day look like", "give me my daily briefing", "summary of today"),
        VoiceIntent.ShowCode to listOf(
            "show my code", "show my QR code", "show me the barcode", "show my membership card", "show my library card",
            "show my loyalty card", "pull up my boarding pass", "show my train ticket", "show the code for the library",
        ),
        VoiceIntent.HomeAssistant to listOf(
            "turn on the living room lights",
            "switch off the kitchen light",
            "set the thermostat to 21 degrees",
            "lock the front door",
            "turn the heating up",
            "set the bedroom temperature to 19",
            "close the garage",
            "dim the lights",
        ),
    )

    val all: List<SeedPhrase> = phrases.flatMap { (intent, list) -> list.map { SeedPhrase(it, intent) } }
}
