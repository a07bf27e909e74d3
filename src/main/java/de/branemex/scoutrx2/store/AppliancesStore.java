/*
 * Persists paired appliances and their per-host credentials through Setting, using two kinds of
 * entry: one list of GroupModeAppliance under "appliances.v3", and one string map per host under
 * "host." plus the uid, holding "group_key" and "video_key". Every change is a read-modify-write:
 * the whole list or map is loaded, edited in memory and written back with Setting.set. Appliances
 * are matched by exact, case-sensitive hostname equality, and each scan calls equals on the stored
 * hostname, so stored appliances are expected to have a non-null hostname.
 */
package de.branemex.scoutrx2.store;

import android.text.TextUtils;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;

import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Setting;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AppliancesStore {

	/**
	 * Prefix for the per-host credential entries, so uid "abc" is stored under the key "host.abc".
	 */
	public static final String KEY_HOST_PREFIX = "host.";

	/**
	 * The default is a fresh mutable list built on each call, so callers may edit the result, but
	 * edits are kept only once they are passed to Setting.set.
	 */
	public List<GroupModeAppliance> loadAppliances() {
		return Setting.get("appliances.v3", new TypeToken<List<GroupModeAppliance>>(){}.getType(), Lists.newArrayList());
	}


	/**
	 * Reloads the whole list on each call and returns the first appliance whose hostname equals
	 * hostName, or null when none matches.
	 */
	public GroupModeAppliance findAppliance(String hostName) {
		return Iterables2.find(loadAppliances(), appliance -> appliance.getHostname().equals(hostName), null);
	}

	public GroupModeAppliance findAppliance(DnsService dnsService) {
		return findAppliance(dnsService.getHostname());
	}

	/**
	 * Same match as the hostname lookup, but over a list the caller already holds, so nothing is
	 * reloaded.
	 */
	public GroupModeAppliance findAppliance(List<GroupModeAppliance> appliances, DnsService dnsService) {
		return Iterables2.find(appliances, appliance -> appliance.getHostname().equals(dnsService.getHostname()), null);
	}

	public boolean contains(DnsService dnsService) {
		return containsByHostname(dnsService.getHostname());
	}

	public boolean contains(GroupModeAppliance appliance) {
		return containsByHostname(appliance.getHostname());
	}
	
	/**
	 * True when at least one stored appliance has exactly this hostname; the list is loaded again
	 * for every check.
	 */
	public boolean containsByHostname(String hostName) {
		Iterable<GroupModeAppliance> appliances = loadAppliances();
		final GroupModeAppliance found = Iterables2.find(appliances, appliance -> appliance.getHostname().equals(hostName), null);

		return found != null;
	}

	/**
	 * Only the second half of credentials(uid); it is absent when no video key is stored for uid.
	 */
	public Optional<String> getVideoKeyByHostname(String uid) {
		Pair<Optional<String>, Optional<String>> pair = credentials(uid);
		return pair.second;
	}

	public void deleteVideoKey(String uid) {
		String key = KEY_HOST_PREFIX + uid;
		// With no default, null here means no credential entry exists for uid, and then nothing is
		// written.
		Map<String, String> map = Setting.get(key, new TypeToken<Map<String, String>>(){}.getType());
		if(map == null) {
			return;
		}
		map.remove("video_key");
		Setting.set(key, map);
	}

	/**
	 * Merges into any existing entry: a null or empty argument leaves the stored value as it was,
	 * so putCredentials("h1", "g2", "") replaces group_key and keeps an earlier video_key. The
	 * entry is written even when both keys are empty.
	 */
	public void putCredentials(String uid, String groupKey, String videoKey) {
		String key = KEY_HOST_PREFIX + uid;
		Map<String, String> map = Setting.get(key, new TypeToken<Map<String, String>>(){}.getType());
		if(map == null) {
			map = Maps.newHashMap();
		}
		if(!TextUtils.isEmpty(groupKey)) {
			map.put("group_key", groupKey);
		}
		if(!TextUtils.isEmpty(videoKey)) {
			map.put("video_key", videoKey);
		}
		Setting.set(key, map);
		Timber.v("put credentials : %s", uid);
	}

	/**
	 * Drops the whole entry, so both the group key and the video key are gone.
	 */
	public void deleteCredentials(String uid) {
		String key = KEY_HOST_PREFIX + uid;
		Setting.remove(key);
	}

	/**
	 * Each side of the pair is absent when its key is missing, including when no entry exists for
	 * uid, because the default is an empty map.
	 */
	public Pair<Optional<String>, Optional<String>> credentials(String uid) {
		String key = KEY_HOST_PREFIX + uid;
		Map<String, String> map = Setting.get(key, new TypeToken<Map<String, String>>() {}.getType(), Maps.newHashMap());
		return Pair.create(
				Optional.fromNullable(map.get("group_key")),
				Optional.fromNullable(map.get("video_key"))
		);
	}

	/**
	 * Replaces the first appliance with the same hostname in place, keeping its position in the
	 * list; otherwise add appends it at the end.
	 */
	public void upsert(GroupModeAppliance appliance) {
		List<GroupModeAppliance> appliances = loadAppliances();
		int index = Iterables2.indexOf(appliances, existing -> existing.getHostname().equals(appliance.getHostname()));
		if(index >= 0) {
			appliances.set(index, appliance);
			Setting.set("appliances.v3", appliances);
		} else {
			add(appliance);
		}
	}

	public void add(String deviceName, String hostName, String groupId, String groupKey, String videoKey) {
		GroupModeAppliance appliance = new GroupModeAppliance();
		appliance.setDeviceName(deviceName);
		appliance.setHostname(hostName);
		appliance.setGroupId(groupId);
		appliance.setGroupKey(groupKey);
		appliance.setVideoKey(videoKey);

		add(appliance);
	}

	/**
	 * Appends without checking the hostname, so two appliances with the same hostname can be
	 * stored; lookups then return the earlier one, and upsert replaces only that one.
	 */
	public void add(GroupModeAppliance appliance) {
		List<GroupModeAppliance> appliances = Setting.get("appliances.v3", new TypeToken<List<GroupModeAppliance>>(){}.getType(), Lists.newArrayList());
		appliances.add(appliance);
		Setting.set("appliances.v3", appliances);
	}

	/**
	 * Removes every appliance with this hostname and writes the list back even when nothing
	 * matched; the result is the flag reported by Iterables2.removeIf.
	 */
	public boolean remove(String hostName) {
		List<GroupModeAppliance> appliances = loadAppliances();

		boolean deleted = Iterables2.removeIf(appliances, appliance -> appliance.getHostname().equals(hostName));
		Setting.set("appliances.v3", appliances);

		return deleted;
	}
}
