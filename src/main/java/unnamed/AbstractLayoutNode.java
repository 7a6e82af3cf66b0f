/*
 * Tracks which owners observed values during a layout node's measurement, and tells them to
 * remeasure when those values change. updateObserver stores weak owner references per observed key
 * in observerMap, after pruning dead or invalid owners and empty sets. setMeasureResult decides
 * from the result's rulers function and the cached constraints whether anything changed. If so,
 * dispatchPendingChanges runs an observed SetRangeAction, sorts the dirty tracker's keys into
 * pending and resolved, and passes false to the remeasure setters of the affected owners. Every
 * map and set walk uses the same grouped metadata scan, eight slots per word.
 */
package unnamed;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public abstract class AbstractLayoutNode extends Item implements AlignmentProvider, MeasureProvider {
  public final PlacementHelper placementHelper = new PlacementHelper(0, this);
  /**
   * Filled lazily by getIntrinsicsCache; setMeasureResult reads its computed flag and cached
   * values to decide whether a dispatch is needed.
   */
  public MeasureScope intrinsicsCache;

  /**
   * Created on the first dispatchPendingChanges; holds parallel key and state arrays plus pending
   * and observer sets, and ancestors' trackers are searched by key when pending keys are resolved.
   */
  public DirtyList dirtyTracker;

  /**
   * Written by setNeedsRemeasure, which may leave it unchanged when the parent belongs to a
   * different owner.
   */
  public boolean needsRemeasure;

  public boolean lookaheadPending;

  /**
   * While true, setMeasureResult returns without doing anything.
   */
  public boolean isDetached;

  /**
   * Rulers function of the last result that caused a dispatch; it is compared by reference, so an
   * equal but distinct function still counts as a change.
   */
  public Function1 lastMeasurePolicy;
  /**
   * Reused across dispatches; after the first one only its measureResult is replaced.
   */
  public Config measureObserver;
  /**
   * Maps each observed key to a set of weak owner references; created lazily by updateObserver and
   * pruned there.
   */
  public ObserverMap observerMap;

  /**
   * Invalidates the pass's own delegate when the parent's owner differs from the node's (a missing
   * parent counts as a null owner), and otherwise the delegate inside the pass's backing, if both
   * exist.
   */
  public static void refreshParent(RefreshTarget node) {
    RefreshTarget parent = node.parent;
    Owner owner = node.owner;

    if (!StringUtil.equal(parent != null ? parent.owner : null, owner)) {
      owner.layoutState.measurePass.delegate.invalidate();
    } else {
      Backing intrinsics = owner.layoutState.measurePass.getBacking();
      if (intrinsics != null) {
        Delegate delegate = ((BackingImpl) intrinsics).backing;
        if (delegate != null) {
          delegate.invalidate();
        }
      }
    }
  }

  /**
   * Creates the scope on first use and returns the same instance afterwards, so setMeasureResult
   * always compares against one shared cache.
   */
  public final MeasureScope getIntrinsicsCache() {
    MeasureScope cache = intrinsicsCache;
    if (cache == null) {
      cache = new MeasureScope(this);
      intrinsicsCache = cache;
    }
    return cache;
  }

  /**
   * Visits every occupied slot of the set; for each weak reference whose owner is still reachable
   * it passes false to that owner's lookahead or regular remeasure setter, chosen by
   * isPlacingLookahead on this node.
   */
  public final void detachAll(ObserverSet set) {
    Object[] objects = set.values;
    long[] meta = set.metadata;
    // The scan covers metadata words 0 to last; with fewer than two words last is negative and
    // nothing is visited.
    int last = meta.length - 2;

    if (last >= 0) {
      int index = 0;
      while (true) {
        long word = meta[index];
        // Words failing this mask test are skipped whole; in an opened word each byte below 128,
        // read from the low end, marks an occupied slot at index * 8 + i.
        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
          // Gives 8 slots for every word before last and 7 for the last one, because with index ==
          // last the expression ~0 >>> 31 is 1.
          int count = 8 - (~(index - last) >>> 31);
          for (int i = 0; i < count; ++i) {
            if ((word & 255L) < 128L) {
              int slot = (index << 3) + i;

              WeakRef ref = (WeakRef) objects[slot];
              Owner owner = (Owner) ref.get();
              if (owner != null) {
                if (isPlacingLookahead()) {
                  owner.setLookaheadNeedsRemeasure(false);
                } else {
                  owner.setNeedsRemeasure(false);
                }
              }
            }
            word >>= 8;
          }

          // Only the last word has a count below 8, so this break ends the scan right after it.
          if (count != 8) {
            break;
          }
        }
        if (index == last) {
          break;
        }

        ++index;
      }
    }
  }

  /**
   * Both sizes must fit in 24 unsigned bits: a negative value or 16777216 sets a bit above the low
   * 24 and is passed to Preconditions.fail, while 16777215 passes.
   */
  @Override
  public final MeasureResult createLayer(
      int width,
      int height,
      Map alignmentLines,
      Function1 placementBlock,
      Function1 render) {
    if ((width & ~0xFFFFFF) != 0 || (~0xFFFFFF & height) != 0) {
      Preconditions.fail(
          "Size(" + width + " x " + height
              + ") is out of range. Each dimension must be between 0 and 16777215.");
    }

    return new MeasureLayer(width, height, alignmentLines, placementBlock, render, this);
  }

  /**
   * Returns Integer.MIN_VALUE when the node is detached or when getAlignmentLine reports the line
   * as missing with that same value.
   */
  @Override
  public final int getAlignmentOffset(AlignmentLine line) {
    if (isAttached()) {
      int baseline = getAlignmentLine(line);
      // With baseline 3 and position (7L << 32) | 4, a horizontal line gives 7 and any other line
      // gives 10.
      if (baseline != Integer.MIN_VALUE) {
        boolean isHorizontal = line instanceof HorizontalAlignmentLine;
        long packed = this.position;
        // Position packs two ints: horizontal lines add the low half and other lines the high
        // half.
        return baseline + (isHorizontal ? (int) (packed & 4294967295L) : (int) (packed >> 32));
      }
    }
    return Integer.MIN_VALUE;
  }

  /**
   * Stores the value directly when parent and node share an owner. When they differ (a missing
   * parent counts as a null owner), it is stored only while the parent owner's stage is LayingOut
   * or LookaheadLayingOut; a null parent owner gives a null stage, so the call is ignored.
   */
  @Override
  public final void setNeedsRemeasure(boolean downsize) {
    AbstractLayoutNode parent = getParentNode();
    Owner parentOwner = parent != null ? parent.getOwner() : null;
    Owner curOwner = getOwner();

    if (!StringUtil.equal(parentOwner, curOwner)) {
      LayoutStage stage = parentOwner != null ? parentOwner.layoutState.stage : null;
      if (stage != LayoutStage.LayingOut) {
        LayoutStage lookaheadStage = parentOwner != null ? parentOwner.layoutState.stage : null;
        if (lookaheadStage != LayoutStage.LookaheadLayingOut) return;
      }

      this.needsRemeasure = downsize;
      return;
    }

    this.needsRemeasure = downsize;
  }

  /**
   * Works in three passes: drop weak references whose owner is gone or reports itself invalid,
   * drop observer sets left empty, then fetch or create the set for listener and add a new weak
   * reference to the owner, so dead owners are swept each time one registers.
   */
  public final void updateObserver(Owner owner, ObservedKey listener) {
    // --- Remove expired owners ---
    ObserverMap top = observerMap;
    if (top != null) {
      Object[] keys = top.values;
      long[] meta = top.metadata;
      int last = meta.length - 2;

      if (last >= 0) {
        int index = 0;
        while (true) {
          long word = meta[index];
          if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
            int count = 8 - (~(index - last) >>> 31);
            for (int i = 0; i < count; ++i) {
              if ((word & 255L) < 128L) {
                int slot = (index << 3) + i;

                ObserverSet set = (ObserverSet) keys[slot];
                Object[] inner = set.values;
                long[] innerMeta = set.metadata;
                int innerLast = innerMeta.length - 2;

                if (innerLast >= 0) {
                  int j = 0;
                  while (true) {
                    long w2 = innerMeta[j];
                    if ((~w2 << 7 & w2 & -9187201950435737472L) != -9187201950435737472L) {
                      int c2 = 8 - (~(j - innerLast) >>> 31);
                      for (int k = 0; k < c2; ++k) {
                        if ((w2 & 255L) < 128L) {
                          int s2 = (j << 3) + k;

                          WeakRef r = (WeakRef) inner[s2];
                          Owner o = (Owner) r.get();
                          if (o == null || !o.isValid()) {
                            set.removeAt(s2);
                          }
                        }
                        w2 >>= 8;
                      }

                      if (c2 != 8) {
                        break;
                      }
                    }
                    if (j == innerLast) {
                      break;
                    }

                    ++j;
                  }
                }
              }
              word >>= 8;
            }

            if (count != 8) {
              break;
            }
          }
          if (index == last) {
            break;
          }

          ++index;
        }
      }
    }

    // --- Remove empty observer sets ---
    ObserverMap map = observerMap;
    if (map != null) {
      long[] meta = map.metadata;
      int last = meta.length - 2;

      if (last >= 0) {
        int index = 0;
        while (true) {
          long word = meta[index];
          if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
            int count = 8 - (~(index - last) >>> 31);
            for (int i = 0; i < count; ++i) {
              if ((word & 255L) < 128L) {
                int slot = (index << 3) + i;

                Object key = map.keys[slot];
                ObserverSet value = (ObserverSet) map.values[slot];

                if (value.isEmpty()) {
                  map.removeAt(slot);
                }
              }
              word >>= 8;
            }

            if (count != 8) {
              break;
            }
          }
          if (index == last) {
            break;
          }

          ++index;
        }
      }
    }

    // --- Get or create the observer set for this key ---
    map = observerMap;
    if (map == null) {
      map = new ObserverMap();
      observerMap = map;
    }

    Object existing = map.find(listener);
    if (existing == null) {
      existing = new ObserverSet();
      map.put(listener, existing);
    }

    ObserverSet set = (ObserverSet) existing;

    // --- Add this owner ---
    WeakRef ref = new WeakRef(owner);

    // The owner is held weakly; later scans skip it once get() returns null.
    set.add(ref);
  }

  /**
   * Not final: a subclass returning true makes detachAll and the resolved-owner loop of
   * dispatchPendingChanges call setLookaheadNeedsRemeasure instead of setNeedsRemeasure.
   */
  @Override
  public boolean isPlacingLookahead() {
    return false;
  }

  public abstract Owner getOwner();
  public abstract boolean isAttached();
  public abstract AbstractLayoutNode getRootNode();
  public abstract void invalidate();
  public abstract AbstractLayoutNode getParentNode();
  public abstract MeasureResult getMeasureResult();
  public abstract LayoutConstraints getConstraints();
  public abstract int getAlignmentLine(AlignmentLine line);
  public abstract long getMeasureIteration();

  /**
   * Runs SetRangeAction under the snapshot observer, then scans the dirty tracker, compacts its
   * keys, resolves each pending key against the nearest ancestor tracker that holds it and hands
   * those owners to detachAll, and notifies every owner in the observer set directly. Both sets
   * are cleared at the end.
   */
  public final void dispatchPendingChanges(Config observer, long lastPack, long pack) {
    ObserverMap invalidations = observerMap;

    DirtyList dirtyPairs = dirtyTracker;
    DirtyList tracked = dirtyPairs;
    if (dirtyPairs == null) {
      tracked = new DirtyList();
      dirtyTracker = tracked;
    }

    // The observation runs before the scan below, so the scan sees the tracker as the action left
    // it; it is skipped when there is no root or no snapshot observer.
    Root scanner = getOwner().root;
    if (scanner != null) {
      SnapshotObserver snapshotObserver = ((MotionConverter) scanner).getSnapshotObserver();
      if (snapshotObserver != null) {
        ObserveScope codeScope = ObserveScope.MEASURE;
        SetRangeAction task = new SetRangeAction(this, lastPack, pack, observer);
        snapshotObserver.observer.observe(observer, codeScope, task);
      }
    }

    boolean isLookahead = isPlacingLookahead();

    ObserverSet resolved = (ObserverSet) tracked.observers;
    ObserverSet unresolved = (ObserverSet) tracked.pending;

    int size = tracked.size;

    // State 0 is ignored and state 3 defers the key to pending; any other state adds every owner
    // registered for the key, so without an observer map only state 3 has an effect.
    for (int i = 0; i < size; i++) {
      byte state = ((byte[]) tracked.states)[i];
      if (state == 3) {
        ObservedKey node = ((ObservedKey[]) tracked.keys)[i];
        unresolved.add(node);
      } else if (state != 0 && invalidations != null) {
        ObservedKey node = ((ObservedKey[]) tracked.keys)[i];
        ObserverSet entry = (ObserverSet) invalidations.get(node);
        if (entry != null) {
          resolved.addAll(entry);
        }
      }
    }

    size = tracked.size;
    int omissions = 0;

    // Entries already in state 2 are dropped; the others are compacted and set to state 2.
    for (int src = 0; src < size; src++) {
      byte state = ((byte[]) tracked.states)[src];

      if (state == 2) {
        omissions++;
        continue;
      }

      if (omissions > 0) {
        int tgt = src - omissions;
        ObservedKey refKey = ((ObservedKey[]) tracked.keys)[src];
        ((ObservedKey[]) tracked.keys)[tgt] = refKey;
      }

      ((byte[]) tracked.states)[src] = 2;
    }

    int freed = tracked.size;
    for (int tail = freed - omissions; tail < freed; tail++) {
      ((ObservedKey[]) tracked.keys)[tail] = null;
    }

    // Example: states 2, 1, 3 give one omission; the keys at 1 and 2 move to 0 and 1, slot 2 is
    // nulled, and size drops from 3 to 2.
    tracked.size -= omissions;

    AbstractLayoutNode donor = getParentNode();

    Object[] elements = unresolved.values;
    long[] backing = unresolved.metadata;
    int limit = backing.length - 2;

    // cancelProviding loop
    if (limit >= 0) {
      int pos = 0;
      while (true) {
        long block = backing[pos];

        if ((~block << 7 & block & -9187201950435737472L) != -9187201950435737472L) {
          int span = 8 - (~(pos - limit) >>> 31);
          for (int slot = 0; slot < span; slot++) {
            if ((block & 255L) < 128L) {
              int idx = (pos << 3) + slot;
              ObservedKey query = (ObservedKey) elements[idx];

              // The search starts at the parent, or at this node when there is none, and climbs
              // until a tracker lists the key or the root is reached; the owners are then read
              // from that node's observer map.
              AbstractLayoutNode origin = (donor == null) ? this : donor;
              AbstractLayoutNode probe = origin;
              while (true) {
                DirtyList patch = probe.dirtyTracker;
                if (patch != null && ArraySearch.contains(query, (ObservedKey[]) patch.keys)) {
                  break;
                }
                AbstractLayoutNode parent = probe.getParentNode();
                if (parent == null) {
                  break;
                }
                probe = parent;
              }

              ObserverMap pairs = probe.observerMap;
              ObserverSet writes = pairs == null ? null : (ObserverSet) pairs.get(query);
              // detachAll runs on the starting node, so that node's isPlacingLookahead picks the
              // setter, not the one of the node where the key was found.
              if (writes != null) {
                origin.detachAll(writes);
              }
            }
            block >>= 8;
          }
          if (span != 8) break;
        }

        if (pos == limit) break;
        pos++;
      }
    }

    // Pending keys are cleared here so they are not resolved again on the next call.
    unresolved.clear();

    Object[] watchers = resolved.values;
    long[] meta = resolved.metadata;
    int max = meta.length - 2;

    if (max >= 0) {
      int at = 0;

      while (true) {
        long bucket = meta[at];

        if ((~bucket << 7 & bucket & -9187201950435737472L) != -9187201950435737472L) {
          int width = 8 - (~(at - max) >>> 31);

          for (int lane = 0; lane < width; lane++) {
            if ((bucket & 255L) < 128L) {
              int index = (at << 3) + lane;

              WeakRef ref = (WeakRef) watchers[index];
              Owner owner = (Owner) ref.get();
              if (owner != null) {
                if (isLookahead) {
                  owner.setLookaheadNeedsRemeasure(false);
                } else {
                  owner.setNeedsRemeasure(false);
                }
              }
            }
            bucket >>= 8;
          }

          if (width != 8) break;
        }

        if (at == max) break;
        at++;
      }
    }

    resolved.clear();
  }

  /**
   * Nothing happens while isDetached is true. A result without a rulers function drops every
   * registration: each observer set goes through detachAll and the map is cleared. Otherwise a
   * dispatch runs only when the rulers function changed or the cache no longer matches the current
   * constraints.
   */
  public final void setMeasureResult(MeasureResult layoutReads) {
    ObserverMap policies = observerMap;

    if (!isDetached) {
      Function1 dispatch = layoutReads.getRulers();

      if (dispatch == null) {
        if (policies == null) {
          return;
        }

        Object[] observers = policies.values;
        long[] meta = policies.metadata;
        int limit = meta.length - 2;

        if (limit >= 0) {
          int at = 0;

          while (true) {
            long word = meta[at];

            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
              int span = 8 - (~(at - limit) >>> 31);

              for (int slot = 0; slot < span; slot++) {
                if ((255L & word) < 128L) {
                  int idx = (at << 3) + slot;
                  detachAll((ObserverSet) observers[idx]);
                }
                word >>= 8;
              }

              if (span != 8) break;
            }

            if (at == limit) break;
            at++;
          }
        }

        policies.clear();
      } else {
        boolean footprint = lastMeasurePolicy != dispatch;
        long fingerprint;
        long hash;

        // Reached only with the same rulers function and a computed cache: the rounded offset and
        // packed size of the current constraints are compared with the cached pair, and either
        // mismatch forces a dispatch.
        if (!footprint && getIntrinsicsCache().computed) {
          LayoutConstraints constraints = getConstraints();
          fingerprint = Checks.round(constraints.offsetAt(0L));
          hash = constraints.packedSize();

          footprint = !PackedIntPair.isSame(fingerprint, getIntrinsicsCache().cachedPacked)
              || !IntSize.isEqual(hash, getIntrinsicsCache().cachedHeight);
        } else {
          // With new rulers or no computed cache, fixed values go to dispatchPendingChanges
          // instead of the constraint readings.
          hash = 0L;
          fingerprint = 9223372034707292159L;
        }

        // lastMeasurePolicy is updated only after the dispatch, so an exception inside it leaves
        // the next call still seeing a change.
        if (footprint) {
          Config config = measureObserver;

          if (config != null) {
            config.measureResult = layoutReads;
          } else {
            config = new Config(layoutReads, this);
            measureObserver = config;
          }

          dispatchPendingChanges(config, fingerprint, hash);
          lastMeasurePolicy = layoutReads.getRulers();
        }
      }
    }
  }
}
