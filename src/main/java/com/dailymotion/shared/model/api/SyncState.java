/*
 * Video parcels these by ordinal, so constant order matters.
 */
package com.dailymotion.shared.model.api;

public enum SyncState {

  NONE,
  QUEUED,
  QUEUED_FOR_REFRESH,
  SYNCING,
  SYNCED

}
