package unnamed;
import kotlin.Unit;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Routes one callback to a handler chosen by caseIndex. The receiver and argument must have the
 * types that branch casts to, or a ClassCastException is thrown.
 */
public final class CaseDispatcher extends pr1 implements Callback
{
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
				ScatterLongMap eventMap = recorder.activeEvents;

				if (active)
				{
					recorder.resetState();
				}
				else
				{
					// Closes are launched only while a job exists, but the map and the pending
					// event are cleared in either case.
					if (recorder.job != null)
					{
						Object[] elements = eventMap.elements;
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
									// The last group scans 7 slots and the others scan 8. Example:
									// with lastIndex 3, groups 0 to 2 scan 8 slots, group 3 scans
									// 7, and then the loop ends.
									int slotCount = 8 - (~(group - lastIndex) >>> 31);

									for (int slot = 0; slot < slotCount; slot++)
									{
										// A control byte below 128 marks an occupied slot.
										if ((slots & 0xffL) < 128L)
										{
											DurationEvent event = (DurationEvent) elements[(group << 3) + slot];
											// The event is handed to the routine before the map is
											// cleared below.
											CoroutineBuilders.launch(recorder.getScope(), null, new CloseEventRoutine(recorder, event, null, 0), 3);
										}

										slots >>= 8;
									}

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

						DurationEvent endEvent = recorder.pendingEvent;
						if (endEvent != null)
						{
							CoroutineBuilders.launch(recorder.getScope(), null, new CloseEventRoutine(recorder, endEvent, null, 1), 3);
						}
					}

					eventMap.clear();
					recorder.pendingEvent = null;
				}

				return Unit.INSTANCE;
			}
			case 1:
			{
				String url = (String) arg;
				DictationViewModel viewModel = (DictationViewModel) this.receiver;

				viewModel.state.j(null, url);

				return Unit.INSTANCE;
			}
			case 2:
			{
				Destination dest = (Destination) arg;
				DestinationSettings ds = (DestinationSettings) this.receiver;

				ds.settingsStore.putString("default_destination", dest.name());
				ds.destinationFlow.j(null, dest);

				return Unit.INSTANCE;
			}
			case 3:
			{
				// API keys, model names and the endpoint are trimmed before saving; the system
				// prompt in case 6 is kept as typed.
				String key = (String) arg;
				ChatState viewModel = (ChatState) this.receiver;

				viewModel.putSetting("anthropic_api_key", StringPad.trim(key).toString(), viewModel.anthropicApiKeyFlow);

				return Unit.INSTANCE;
			}
			case 4:
			{
				String model = (String) arg;
				ChatState viewModel = (ChatState) this.receiver;

				viewModel.putSetting("anthropic_model", StringPad.trim(model).toString(), viewModel.anthropicModelFlow);

				return Unit.INSTANCE;
			}
			case 5:
			{
				boolean enabled = (boolean) arg;
				((ChatState) this.receiver).setStreamingEnabled(enabled);
				return Unit.INSTANCE;
			}
			case 6:
			{
				String systemPrompt = (String) arg;
				ChatState viewModel = (ChatState) this.receiver;

				viewModel.putSetting("system_prompt", systemPrompt, viewModel.systemPromptFlow);

				return Unit.INSTANCE;
			}
			case 7:
			{
				String endpoint = (String) arg;
				ChatState viewModel = (ChatState) this.receiver;

				viewModel.putSetting("openai_endpoint", StringPad.trim(endpoint).toString(), viewModel.openaiEndpointFlow);

				return Unit.INSTANCE;
			}
			case 8:
			{
				String key = (String) arg;
				ChatState viewModel = (ChatState) this.receiver;

				viewModel.putSetting("openai_api_key", StringPad.trim(key).toString(), viewModel.openaiApiKeyFlow);

				return Unit.INSTANCE;
			}
			case 9:
			{
				String model = (String) arg;
				ChatState viewModel = (ChatState) this.receiver;

				viewModel.putSetting("openai_model", StringPad.trim(model).toString(), viewModel.openaiModelFlow);

				return Unit.INSTANCE;
			}
			case 10:
			{
				String text = (String) arg;

				BackupViewModel vm = (BackupViewModel) this.receiver;
				e25 state = vm.event;

				ChatUiState st = (ChatUiState) state.getValue();

				if (st instanceof ChatUiStateSending)
				{
					ChatUiStateSending snapshot = (ChatUiStateSending) st;

					// The state is set to idle before the warm-up is launched; in any other state
					// the text is ignored.
					state.j(null, ChatUiStateIdle.INSTANCE);

					CoroutineBuilders.launch(ShowDialogKt.getViewModelScope(vm), null, new WarmUpAction(vm, snapshot, text, null, 8), 3);
				}

				return Unit.INSTANCE;
			}
			case 11:
			{
				BackupOptions opts = (BackupOptions) arg;

				BackupViewModel vm = (BackupViewModel) this.receiver;
				e25 state = vm.event;

				ChatUiState st = (ChatUiState) state.getValue();

				if (st instanceof ChatUiStateLoaded)
				{
					ChatUiStateLoaded snapshot = (ChatUiStateLoaded) st;

					BackupOptions prev = snapshot.options;

					// Each flag is the AND of the new and previous value, so this path can only
					// clear flags. Example: previous true and new false gives false; previous
					// false and new true stays false.
					BackupOptions merged = new BackupOptions(opts.a && prev.a, opts.b && prev.b, opts.c && prev.c, opts.d && prev.d, opts.e && prev.e, opts.f && prev.f, opts.g && prev.g, opts.h && prev.h, opts.i && prev.i, opts.j && prev.j, opts.k && prev.k, opts.l && prev.l, opts.m && prev.m, opts.n && prev.n, opts.o && prev.o, opts.p && prev.p, opts.q && prev.q, opts.r && prev.r, opts.s && prev.s, opts.t && prev.t, opts.u && prev.u, opts.v && prev.v, opts.w && prev.w);

					state.j(null, ChatUiStateLoaded.copy(snapshot, merged));
				}

				return Unit.INSTANCE;
			}
			case 12:
			{
				BackupOptions opts = (BackupOptions) arg;

				BackupViewModel vm = (BackupViewModel) this.receiver;
				e25 state = vm.settings;

				state.j(null, BackupSettings.copy((BackupSettings) state.getValue(), opts, null, 2));

				return Unit.INSTANCE;
			}
			case 13:
			{
				String filename = (String) arg;
				BackupImporter importer = (BackupImporter) this.receiver;

				// The argument is used as a lookup key with contact id 0; a null lookup URI counts
				// as not found.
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

				if (StringPad.isBlank(displayName))
				{
					lookupKey = null;
				}
				else
				{
					// Display names match case-insensitively. A key is returned only when exactly
					// one contact matches; otherwise, or for a blank name, the result is null.
					Cursor cursor = importer.app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, "display_name = ? COLLATE NOCASE", new String[]{displayName}, null);

					lookupKey = null;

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
							// The cursor is closed on both the failure path and the normal path.
							SettingsBackupKt.closeFinally(cursor, th);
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
					// The phone is appended as one path segment; as above, only a single match
					// yields a key.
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
							SettingsBackupKt.closeFinally(cursor, th);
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
				en0 cont = (en0) arg;
				Store store = (Store) this.receiver;

				return store.fetch(cont);
			}
			case 18:
			{
				en0 cont = (en0) arg;
				DispatcherHolder holder = (DispatcherHolder) this.receiver;

				qg4 dispatcher = holder.holder.dispatcher;
				return lj0.V(cont, new ReadBlock(6), dispatcher, true, false);
			}
			case 19:
			{
				Mapper mapper = (Mapper) this.receiver;

				return (MappedResult) mapper.map(arg);
			}
			case 20:
			{
				en0 cont = (en0) arg;
				DispatcherHolder holder = (DispatcherHolder) this.receiver;

				qg4 dispatcher = holder.holder.dispatcher;
				return lj0.V(cont, new ReadBlock(6), dispatcher, true, false);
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

				// Cases 24 and 25 store and emit on every call, even when the value is unchanged.
				store.settingsStore.putBoolean("redact_pii", enabled);
				store.redactPiiFlow.j(null, enabled);

				return Unit.INSTANCE;
			}
			case 25:
			{
				boolean enabled = (boolean) arg;

				DebugSettingsHolder holder = (DebugSettingsHolder) this.receiver;
				DebugStore store = holder.debugStore;

				store.settingsStore.putBoolean("include_audio", enabled);
				store.includeAudioFlow.j(null, enabled);

				return Unit.INSTANCE;
			}
			case 26:
			{
				boolean enabled = (boolean) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				e25 state = settings.enabledFlow;

				// Cases 26 to 28 and the default write only on a change, and they store before
				// emitting.
				if (((Boolean) state.getValue()).booleanValue() != enabled)
				{
					settings.settingsStore.putBoolean("enabled", enabled);
					state.j(null, enabled);
				}

				return Unit.INSTANCE;
			}
			case 27:
			{
				FileSyncFormat format = (FileSyncFormat) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				e25 state = settings.formatFlow;

				FileSyncFormat prev = (FileSyncFormat) state.getValue();

				if (prev != format)
				{
					// Enums are stored by name(), so renaming a constant changes what is saved.
					settings.settingsStore.putString("format", format.name());

					state.j(null, format);
				}

				return Unit.INSTANCE;
			}
			case 28:
			{
				FileSyncGranularity granularity = (FileSyncGranularity) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				e25 state = settings.granularityFlow;

				FileSyncGranularity prev = (FileSyncGranularity) state.getValue();

				if (prev != granularity)
				{
					settings.settingsStore.putString("granularity", granularity.name());

					state.j(null, granularity);
				}

				return Unit.INSTANCE;
			}
			default:
			{
				boolean enabled = (boolean) arg;

				ExportSettings settings = (ExportSettings) this.receiver;
				e25 state = settings.deleteCascadesFlow;

				if (((Boolean) state.getValue()).booleanValue() != enabled)
				{
					settings.settingsStore.putBoolean("delete_cascades", enabled);
					state.j(null, enabled);
				}

				return Unit.INSTANCE;
			}
		}
	}

	public CaseDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex)
	{
		this.caseIndex = caseIndex;
		super(arity, flags, owner, receiver, name, signature);
	}
}
