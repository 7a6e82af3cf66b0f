/*
 * Routes one argument, by the fixed caseIndex, to one of thirty small handlers, each of which
 * casts the bound receiver to the type it expects. Most handlers pass a user-entered value to a
 * settings store, a backup view model's state flow or an event recorder, and return Unit. Others
 * return a looked-up value: a contact lookup key, a validation or mapping result, or whatever a
 * suspending store or database call returns. Several branches read a MutableStateFlow's current
 * value before writing, so their effect depends on that state at call time. The caseIndex and the
 * receiver's type must agree, or the cast in the chosen branch fails.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Extends the Kotlin function-reference base, so the receiver, owner, name and signature given to
 * the constructor are kept by the superclass; every branch reads the bound object through the
 * inherited receiver field.
 */
public final class CaseDispatcher extends FunctionReferenceImpl implements Callback
{
	/**
	 * Fixed at construction; any value other than 0 to 28 falls to the default branch, so an
	 * out-of-range index acts as the delete_cascades toggle.
	 */
	public final int caseIndex;

	@Override
	public final Object invoke(Object arg)
	{
		switch (this.caseIndex)
		{
			case 0:
			{
				boolean active = (boolean) arg;

				EventRecorder recorder = (EventRecorder) this.receiver;
				MutableLongObjectMap eventMap = recorder.activeEvents;

				// True resets the recorder outright; false closes each tracked press (only when a
				// job exists) and then empties the tracking either way.
				if (active)
				{
					recorder.resetState();
				}
				else
				{
					if (recorder.job != null)
					{
						// Reads the map's storage directly: metadata holds one control byte per
						// slot, eight to a long, shifted out one byte at a time, and values is
						// indexed group * 8 + slot.
						Object[] elements = eventMap.values;
						long[] metadata = eventMap.metadata;
						int lastIndex = metadata.length - 2;

						if (lastIndex >= 0)
						{
							int group = 0;

							while (true)
							{
								long slots = metadata[group];

								// Skip groups without any occupied slot
								if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L)
								{
									// Gives eight slots for each group before the last and seven
									// for the last one: with lastIndex 3, group 2 gives ~(-1) >>>
									// 31 = 0, so 8, and group 3 gives ~0 >>> 31 = 1, so 7.
									int slotCount = 8 - (~(group - lastIndex) >>> 31);

									for (int slot = 0; slot < slotCount; slot++)
									{
										// Only slots whose low control byte is below 128 are read
										// as holding a press, and each press is closed by its own
										// launched routine with mode 0.
										if ((slots & 0xffL) < 128L)
										{
											PressInteraction.Press event = (PressInteraction.Press) elements[(group << 3) + slot];
											CoroutineBuilders.launch(recorder.getScope(), null, new CloseEventRoutine(recorder, event, null, 0), 3);
										}

										slots >>= 8;
									}

									// A short group means the last group has just been scanned, so
									// the walk ends here.
									if (slotCount != 8)
									{
										break;
									}
								}

								if (group == lastIndex)
								{
									break;
								}

								group++;
							}
						}

						// The pending press is closed separately, with mode 1 rather than the mode
						// 0 used for the pressess in the map.
						PressInteraction.Press endEvent = recorder.pendingEvent;
						if (endEvent != null)
						{
							CoroutineBuilders.launch(recorder.getScope(), null, new CloseEventRoutine(recorder, endEvent, null, 1), 3);
						}
					}

					// Runs even when job is null, and in that case the map and the pending press
					// are dropped without any close routine being launched.
					eventMap.clear();
					recorder.pendingEvent = null;
				}

				return Unit.INSTANCE;
			}
			case 1:
			{
				String url = (String) arg;
				DictationViewModel viewModel = (DictationViewModel) this.receiver;

				// Stores the argument in the query state exactly as given, with no trimming.
				viewModel.query.setValue(url);

				return Unit.INSTANCE;
			}
			case 2:
			{
				String dest = (String) arg;
				AlarmPreferences ds = (AlarmPreferences) this.receiver;

				ds.setDestination(dest);

				return Unit.INSTANCE;
			}
			case 3:
			{
				String key = (String) arg;
				AskAgentSettingsStore viewModel = (AskAgentSettingsStore) this.receiver;

				// Trimmed before saving, so whitespace around pasted text is not stored; cases 4,
				// 7, 8 and 9 trim their settings the same way, while case 6 keeps its text as
				// typed. The third argument is the store's own field for this setting.
				viewModel.save("anthropic_api_key", StringPad.trim(key).toString(), viewModel.anthropicApiKey);

				return Unit.INSTANCE;
			}
			case 4:
			{
				String model = (String) arg;
				AskAgentSettingsStore viewModel = (AskAgentSettingsStore) this.receiver;

				viewModel.save("anthropic_model", StringPad.trim(model).toString(), viewModel.anthropicModel);

				return Unit.INSTANCE;
			}
			case 5:
			{
				boolean enabled = (boolean) arg;
				((AskAgentSettingsStore) this.receiver).setStreamingEnabled(enabled);
				return Unit.INSTANCE;
			}
			case 6:
			{
				String systemPrompt = (String) arg;
				AskAgentSettingsStore viewModel = (AskAgentSettingsStore) this.receiver;

				// No trimming here: leading and trailing whitespace in the prompt is saved
				// unchanged.
				viewModel.save("system_prompt", systemPrompt, viewModel.systemPrompt);

				return Unit.INSTANCE;
			}
			case 7:
			{
				String endpoint = (String) arg;
				AskAgentSettingsStore viewModel = (AskAgentSettingsStore) this.receiver;

				viewModel.save("openai_endpoint", StringPad.trim(endpoint).toString(), viewModel.openAiEndpoint);

				return Unit.INSTANCE;
			}
			case 8:
			{
				String key = (String) arg;
				AskAgentSettingsStore viewModel = (AskAgentSettingsStore) this.receiver;

				viewModel.save("openai_api_key", StringPad.trim(key).toString(), viewModel.openAiApiKey);

				return Unit.INSTANCE;
			}
			case 9:
			{
				String model = (String) arg;
				AskAgentSettingsStore viewModel = (AskAgentSettingsStore) this.receiver;

				viewModel.save("openai_model", StringPad.trim(model).toString(), viewModel.openAiModel);

				return Unit.INSTANCE;
			}
			case 10:
			{
				String text = (String) arg;

				BackupViewModel vm = (BackupViewModel) this.receiver;
				MutableStateFlow state = (MutableStateFlow) vm.getEvent();

				BackupEvent st = (BackupEvent) state.getValue();

				// Acts only while the event is PasswordRequired; in any other state the entered
				// text is dropped.
				if (st instanceof BackupEvent.PasswordRequired)
				{
					BackupEvent.PasswordRequired snapshot = (BackupEvent.PasswordRequired) st;

					// The state goes back to Idle before the routine is launched, so a later call
					// finds no PasswordRequired and does nothing unless something sets that state
					// again.
					state.setValue(BackupEvent.Idle.INSTANCE);

					CoroutineBuilders.launch(ShowDialogKt.getViewModelScope(vm), null, new WarmUpAction(vm, snapshot, text, null, 8), 3);
				}

				return Unit.INSTANCE;
			}
			case 11:
			{
				BackupOptions opts = (BackupOptions) arg;

				BackupViewModel vm = (BackupViewModel) this.receiver;
				MutableStateFlow state = (MutableStateFlow) vm.getEvent();

				BackupEvent st = (BackupEvent) state.getValue();

				if (st instanceof BackupEvent.RestoreReady)
				{
					BackupEvent.RestoreReady snapshot = (BackupEvent.RestoreReady) st;

					BackupOptions prev = snapshot.getAvailable();

					// Keeps each option only if it is both requested and available; for example,
					// requested notes true with available notes false gives false. The selection
					// therefore never turns on an option that the available set marks false.
					BackupOptions merged = new BackupOptions(opts.getNotes() && prev.getNotes(), opts.getCodes() && prev.getCodes(), opts.getTasks() && prev.getTasks(), opts.getConversations() && prev.getConversations(), opts.getReminders() && prev.getReminders(), opts.getNluLearned() && prev.getNluLearned(), opts.getAppAliases() && prev.getAppAliases(), opts.getContactAliases() && prev.getContactAliases(), opts.getAudioRecordings() && prev.getAudioRecordings(), opts.getAppPreferences() && prev.getAppPreferences(), opts.getWeatherSettings() && prev.getWeatherSettings(), opts.getMcpServers() && prev.getMcpServers(), opts.getAskAgentSetup() && prev.getAskAgentSetup(), opts.getHomeAssistantSetup() && prev.getHomeAssistantSetup(), opts.getSttProviderSetup() && prev.getSttProviderSetup(), opts.getTtsProviderSetup() && prev.getTtsProviderSetup(), opts.getSportSettings() && prev.getSportSettings(), opts.getWeatherApiKey() && prev.getWeatherApiKey(), opts.getMcpAuthHeaders() && prev.getMcpAuthHeaders(), opts.getAskAgentApiKeys() && prev.getAskAgentApiKeys(), opts.getHomeAssistantToken() && prev.getHomeAssistantToken(), opts.getSttProviderApiKey() && prev.getSttProviderApiKey(), opts.getTtsProviderApiKey() && prev.getTtsProviderApiKey());

					// Copies the snapshot with its uri, folder name, manifest and available set
					// unchanged, and puts the merged set in the last position.
					state.setValue(snapshot.copy(snapshot.getUri(), snapshot.getFolderName(), snapshot.getManifest(), snapshot.getAvailable(), merged));
				}

				return Unit.INSTANCE;
			}
			case 12:
			{
				BackupOptions opts = (BackupOptions) arg;

				BackupViewModel vm = (BackupViewModel) this.receiver;
				MutableStateFlow state = (MutableStateFlow) vm.getSettings();

				// Replaces the options and keeps the folder from the current settings value.
				state.setValue(new BackupSettings(opts, ((BackupSettings) state.getValue()).getFolder()));

				return Unit.INSTANCE;
			}
			case 13:
			{
				String filename = (String) arg;
				BackupImporter importer = (BackupImporter) this.receiver;

				// Treats the argument as a contact lookup key with contact id 0 and returns a
				// boxed true only when the contacts provider resolves it to a contact; a null URI
				// counts as not found.
				Uri lookupUri = ContactsContract.Contacts.getLookupUri(0L, filename);
				boolean exists;

				if (lookupUri != null)
				{
					exists = ContactsContract.Contacts.lookupContact(importer.app.getContentResolver(), lookupUri) != null;
				}
				else
				{
					exists = false;
				}

				return exists;
			}
			case 14:
			{
				String displayName = (String) arg;
				BackupImporter importer = (BackupImporter) this.receiver;

				String lookupKey;

				// A blank name skips the query and gives null.
				if (StringPad.isBlank(displayName))
				{
					lookupKey = null;
				}
				else
				{
					// Matches display names without regard to case and reads only the lookup
					// column.
					Cursor cursor = importer.app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, "display_name = ? COLLATE NOCASE", new String[]{displayName}, null);

					lookupKey = null;

					if (cursor != null)
					{
						try
						{
							Cursor c = cursor;

							// Returns a key only for exactly one match; zero or several matches
							// give null, as does a null cursor.
							if (c.getCount() == 1 && c.moveToFirst())
							{
								lookupKey = c.getString(0);
							}
						}
						catch (Throwable th)
						{
							// On failure the cursor is closed with the error attached and the
							// error is rethrown; on success it is closed below.
							CloseableKt.closeFinally(cursor, th);
							throw th;
						}

						cursor.close();
					}
				}

				return lookupKey;
			}
			case 15:
			{
				String phone = (String) arg;
				BackupImporter importer = (BackupImporter) this.receiver;

				String lookupKey = null;

				if (!StringPad.isBlank(phone))
				{

					Uri baseUri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
					// Appends the phone number as a path segment of the phone filter URI; the same
					// exactly-one-match rule as case 14 decides the result.
					Uri uri = baseUri.buildUpon().appendPath(phone).build();

					Cursor cursor = importer.app.getContentResolver().query(uri, new String[]{"lookup"}, null, null, null);

					if (cursor != null)
					{
						try
						{
							Cursor c = cursor;
							if (c.getCount() == 1 && c.moveToFirst())
							{
								lookupKey = c.getString(0);
							}
						}
						catch (Throwable th)
						{
							CloseableKt.closeFinally(cursor, th);
							throw th;
						}

						cursor.close();
					}
				}

				return lookupKey;
			}
			case 16:
			{
				String data = (String) arg;

				return Validator.validate(data);
			}
			case 17:
			{
				Continuation cont = (Continuation) arg;
				Store store = (Store) this.receiver;

				// Passes the continuation straight through, so whatever fetch returns becomes this
				// call's result.
				return store.fetch(cont);
			}
			case 18:
			{
				Continuation cont = (Continuation) arg;
				DispatcherHolder holder = (DispatcherHolder) this.receiver;

				RoomDatabase dispatcher = holder.holder.dispatcher;
				// Runs the block as a read-only database operation outside a transaction; case 20
				// makes the same call.
				return DBUtil.performSuspending(dispatcher, true, false, new ReadBlock(6), cont);
			}
			case 19:
			{
				Mapper mapper = (Mapper) this.receiver;

				return (MappedResult) mapper.map(arg);
			}
			case 20:
			{
				Continuation cont = (Continuation) arg;
				DispatcherHolder holder = (DispatcherHolder) this.receiver;

				RoomDatabase dispatcher = holder.holder.dispatcher;
				return DBUtil.performSuspending(dispatcher, true, false, new ReadBlock(6), cont);
			}
			case 21:
			{
				String query = (String) arg;

				Searcher searcher = (Searcher) this.receiver;
				return searcher.search(query);
			}
			case 22:
			{
				Request req = (Request) arg;

				Resolver resolver = (Resolver) this.receiver;
				return resolver.resolve(req);
			}
			case 23:
			{
				Config config = (Config) arg;
				return new ConfigResolved((Resolver) this.receiver, config);
			}
			case 24:
			{
				boolean enabled = (boolean) arg;

				DebugSettingsHolder holder = (DebugSettingsHolder) this.receiver;
				DebugStore store = holder.debugStore;

				// Writes the setting and pushes the value to its flow every time, even when it is
				// unchanged; cases 26 to 28 and the default branch compare with the flow first.
				store.settingsStore.putBoolean("redact_pii", enabled);
				store.redactPiiFlow.setValue(enabled);

				return Unit.INSTANCE;
			}
			case 25:
			{
				boolean enabled = (boolean) arg;

				DebugSettingsHolder holder = (DebugSettingsHolder) this.receiver;
				DebugStore store = holder.debugStore;

				store.settingsStore.putBoolean("include_audio", enabled);
				store.includeAudioFlow.setValue(enabled);

				return Unit.INSTANCE;
			}
			case 26:
			{
				boolean enabled = (boolean) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				MutableStateFlow state = settings.enabledFlow;

				// Skips the stored write when the value is unchanged, so repeated calls with the
				// same value touch neither the store nor the flow.
				if (((Boolean) state.getValue()).booleanValue() != enabled)
				{
					settings.settingsStore.putBoolean("enabled", enabled);
					state.setValue(enabled);
				}

				return Unit.INSTANCE;
			}
			case 27:
			{
				FileSyncFormat format = (FileSyncFormat) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				MutableStateFlow state = settings.formatFlow;

				FileSyncFormat prev = (FileSyncFormat) state.getValue();

				if (prev != format)
				{
					// Stores the enum constant's name, so renaming a constant changes what gets
					// written.
					settings.settingsStore.putString("format", format.name());

					state.setValue(format);
				}

				return Unit.INSTANCE;
			}
			case 28:
			{
				FileSyncGranularity granularity = (FileSyncGranularity) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				MutableStateFlow state = settings.granularityFlow;

				FileSyncGranularity prev = (FileSyncGranularity) state.getValue();

				if (prev != granularity)
				{
					settings.settingsStore.putString("granularity", granularity.name());

					state.setValue(granularity);
				}

				return Unit.INSTANCE;
			}
			default:
			{
				boolean enabled = (boolean) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				MutableStateFlow state = settings.deleteCascadesFlow;

				if (((Boolean) state.getValue()).booleanValue() != enabled)
				{
					settings.settingsStore.putBoolean("delete_cascades", enabled);
					state.setValue(enabled);
				}

				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Hands the first six arguments to the function-reference base; caseIndex picks the branch and
	 * must match the receiver's type.
	 */
	public CaseDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex)
	{
		super(arity, receiver, owner, name, signature, flags);
		this.caseIndex = caseIndex;
	}
}
