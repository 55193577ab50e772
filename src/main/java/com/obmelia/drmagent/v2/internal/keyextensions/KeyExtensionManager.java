/*
 * Maps registered UUIDs to lists of key extension entries and, given a segment or key URL, builds
 * the IV, DRM header and encryption method a player needs for it. Callers register entries under a
 * UUID; updateKeyInformation, replaceKeyInformation and processPlaylist then edit those lists, and
 * processPlaylist refills them from a downloaded playlist. getKeyInformation scans every
 * registered list for the first entry whose key ranges hold the URL, runs license checking and
 * acquisition first when the entry needs a license, and then derives the IV from the entry's salt
 * and the range offset. All state is static, so one registry and one custom data value serve every
 * caller.
 */
package com.obmelia.drmagent.v2.internal.keyextensions;

import com.obmelia.drmagent.v2.AcquireLicenseRequest;
import com.obmelia.drmagent.v2.DRMAgent;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMContentFormat;
import com.obmelia.drmagent.v2.DRMRights;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.internal.DrmLog;
import com.obmelia.drmagent.v2.internal.hls.playlist.PlaylistDownloader;
import com.obmelia.drmagent.v2.internal.nativeplayer.NativeSettings;
import com.obmelia.drmagent.v2.internal.nativeplayer.UrlMapper;

import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * customData is held statically and is attached to every later license request until it is
 * replaced; null means no custom data is sent.
 */
public final class KeyExtensionManager { private static String customData;
	
	public static void setCustomData(String value) {
		DrmLog.logInfo(TAG, "Setting customData");
		customData = value;
	}
	
	public static void register(final UUID uuid, final List<String> urls, final List<KeyExtensionInformation> keyExtensionInformation) {
		// put replaces any entry already held under the same UUID, so registering twice keeps only
		// the latest lists.
		registeredExtensions.put(uuid, new RegisteredKeyExtensionInformation(uuid, urls, keyExtensionInformation));
	}
	
	public static void unregister(UUID uuid) {
		DrmLog.logInfo(TAG, "Closing all key extension information for UUID: " + uuid);
		
		registeredExtensions.remove(uuid);
	}

	/**
	 * Returns true when no entry exists for the UUID as well, since only an exception leaves
	 * result false; the missing case is only logged.
	 */
	public static boolean updateKeyInformation(final UUID uuid, final List<KeyExtensionInformation> keyExtensionInformation, final String contentUrl) {
		
		boolean result = false;
		
		try {
			RegisteredKeyExtensionInformation registeredKeyExtensionInformation = registeredExtensions.get(uuid);
			if(registeredKeyExtensionInformation != null) {
				registeredKeyExtensionInformation.updateKeyInformation(keyExtensionInformation, contentUrl);
			}
			else
			{
				DrmLog.logError(TAG, "No key extension information found for: " + uuid);
			}
			
			result = true;
		}
		catch(Exception ex) 
		{
			DrmLog.logException(TAG, "Error occurred while processing update: " + ex.getMessage(), ex);
		}
		
		return result;
	}

	/**
	 * Swaps the whole entry list for the UUID in place; like updateKeyInformation, it returns
	 * false only when an exception is thrown.
	 */
	public static boolean replaceKeyInformation(final UUID uuid, final List<KeyExtensionInformation> keyExtensionInformation) {
		
		boolean result = false;
		
		try {
			RegisteredKeyExtensionInformation registeredKeyExtensionInformation = registeredExtensions.get(uuid);
			if(registeredKeyExtensionInformation != null) {
				registeredKeyExtensionInformation._keyExtensionInformation.clear();
				registeredKeyExtensionInformation._keyExtensionInformation.addAll(keyExtensionInformation);
			}
			else
			{
				DrmLog.logError(TAG, "No key extension information found for: " + uuid);
			}
			
			result = true;
		}
		catch(Exception ex)
		{
			DrmLog.logException(TAG, "Error occurred while processing update: " + ex.getMessage(), ex);
		}
		
		return result;
	}

	/**
	 * Returns true only when a new license was fetched without error; a license that is still
	 * valid and not close to expiry leaves the result false even though the content is playable.
	 */
	private static boolean validateAndAcquireLicense(final KeyExtensionInformation keyExtensionInformation)
	{
		boolean result = false;
		
		DRMAgent drmAgent = DRMAgent.DRMAgentFactory.getInstance();
		DRMContentImpl drmContent = (DRMContentImpl) drmAgent.getDRMContent(keyExtensionInformation.contentUrl, DRMContentFormat.HTTP_LIVE_STREAMING, DRMScheme.PLAYREADY);
		drmContent.prepare();
		drmContent.setLicenseUrl(URI.create(keyExtensionInformation.licenseUrl));
		
		DRMRights drmRights = drmContent.getDRMRights();
		boolean requiresLicense = drmRights.getDRMRightsType() != DRMRights.DRMRightsType.VALID;
		
		if(!requiresLicense)
		{
			DrmLog.logInfo(TAG, "License is valid, will evaluate if it contains an expiration date");
			
			Date licenseEndDate = drmRights.getEndDate();
			if(licenseEndDate != null) {
				DrmLog.logInfo(TAG, "License is expires on " + licenseEndDate);
				
				// Milliseconds left before expiry, which turns negative once the end date has
				// passed. For example, an end date 30 s ahead gives 30000, and a minimum delay
				// setting of 60000 then forces renewal.
				long remainingLicenseValidity = licenseEndDate.getTime() - System.currentTimeMillis();
				int requiredMinimumLicenseExpirationDelay = (Integer) NativeSettings.getValue(NativeSettings.Setting.Key.MIN_LICENSE_EXPIRATION_DELAY);
				
				if(remainingLicenseValidity < requiredMinimumLicenseExpirationDelay) {
					DrmLog.logInfo(TAG, "License is valid but expires in less than %d milliseconds (actually %d ms), will force new license", requiredMinimumLicenseExpirationDelay, remainingLicenseValidity);
					requiresLicense = true;
				}
				
			}
		}
			
		if(requiresLicense)
		{
			DrmLog.logInfo(TAG, "Key extension information " + keyExtensionInformation.id + " requires a new license, retrieving");
			
			try
			{
				AcquireLicenseRequest acquireLicenseRequest = new AcquireLicenseRequest(drmContent);
				// The license is fetched synchronously, so getKeyInformation blocks until
				// acquisition completes or fails.
				acquireLicenseRequest.setUseAsync(false);
				
				if(customData != null)
				{
					DrmLog.logInfo(TAG, "Custom Data set, will use during license acquisition.");
					acquireLicenseRequest.setCustomData(customData);
				}
				
				DRMAgent.DRMAgentFactory.getInstance().acquireLicense(acquireLicenseRequest);
				
				DrmLog.logInfo(TAG, "License for key extension information " + keyExtensionInformation.id + " retrieved");
				keyExtensionInformation.licenseAcquired = true;
				result = true;
			}
			catch(DRMAgentException ex)
			{
				DrmLog.logException(TAG, "Error while acquiring license: " + ex.getMessage(), ex);
			}
		}
		
		return result;
	}
	
	/**
	 * Returns null when nothing is registered, when no entry's key ranges hold the URL, or when
	 * any step throws.
	 */
	public static KeyInformation getKeyInformation(final String url) {
		if(registeredExtensions.isEmpty()) {
			return null;
		}
		
		String providedUrl = url;
		UrlMapper.MappedUrl mappedUrl = UrlMapper.getMappedUrl(providedUrl);
		if(mappedUrl != null) {
			// A mapped URL is turned back into the form used as a key-range key: the base URL,
			// joined to its suffix with "@" when it has one.
			providedUrl = mappedUrl.hasSuffix() ? mappedUrl.url + "@" + mappedUrl.suffix : mappedUrl.url;
		}
		
		try {
			// HashMap iteration order is unspecified, so if two UUIDs hold the same URL, either
			// one may supply the match.
			for(RegisteredKeyExtensionInformation registeredKeyExtensionInformation : registeredExtensions.values()) {
				for(KeyExtensionInformation eki : registeredKeyExtensionInformation._keyExtensionInformation) {
					if(eki.keyRanges.containsKey(providedUrl)) {
						// See if the key information requires the license to be acquired
						if(eki.requiresLicense()) {
							validateAndAcquireLicense(eki);
						}
						
						// When the entry needs no license, the result carries only
						// encryptionMethod; iv and drmHeader stay null and useKrypton stays false.
						KeyExtensionInformation.KeyRange keyRange = eki.keyRanges.get(providedUrl);
						
						// Generate required information
						
						KeyInformation keyInformation = new KeyInformation();
						
						keyInformation.encryptionMethod = eki.encryptionMethod;
						
						// Generate the IV using the provided salt and the key range offset
						if(eki.requiresLicense()) {
							if(eki.useKrypton) {
								// For Krypton, the IV is 16 bytes long
								keyInformation.useKrypton = eki.useKrypton;
								
								byte[] data = eki.salt;
								int offset = keyRange.offset;
								
								byte[] saltPart1 = new byte[8];
								System.arraycopy(data, 0, saltPart1, 0, 8);
								// The first eight salt bytes are read as a counter and the range
								// offset is added to it. For example, if they read as 100 and the
								// offset is 5, the counter becomes 105 and is written back as
								// eight bytes.
								long offsetinMpegTs = offset + DrmLog.toLong(saltPart1);
								byte[] saltPart2 = DrmLog.toByteArray(offsetinMpegTs, 8);
								
								byte[] iv = new byte[16];
								System.arraycopy(saltPart2, 0, iv, 0, 8);
								// The IV's first half is the shifted counter and its second half
								// is salt bytes 8 to 15 copied unchanged, so the salt must hold at
								// least sixteen bytes.
								System.arraycopy(data, 8, iv, 8, 8);
								
								keyInformation.iv = iv;
								
								keyInformation.drmHeader = KeyExtensionHeaders.createDrmHeader(eki.contentUrl, keyInformation.iv);
							}
							else
							{
								// For non-Krypton content the IV is 24 bytes long
								byte[] data = eki.salt;
								int offset = keyRange.offset;
								
								byte[] saltPart1 = new byte[8];
								System.arraycopy(data, 0, saltPart1, 0, 8);
								long offsetinMpegTs = offset + DrmLog.toLong(saltPart1);
								byte[] saltPart2 = DrmLog.toByteArray(offsetinMpegTs, 8);
								
								// Here the counter's byte order is reversed before use, unlike in
								// the sixteen-byte branch.
								DrmLog.reverseBytes(saltPart2);
								
								byte[] iv = new byte[24];
								System.arraycopy(saltPart2, 0, iv, 0, 8);
								// Only the first eight bytes of the twenty-four are written; the
								// remaining sixteen keep Java's zero initialisation.
								keyInformation.iv = iv;
								
								keyInformation.drmHeader = KeyExtensionHeaders.createDrmHeader(eki.contentUrl, keyInformation.iv);
							}
						}
						
						// No need to look further, exit as soon as a match is found
						return keyInformation;
					}
				}
			}
		}
		catch(Exception ex)
		{
			DrmLog.logException(TAG, "Error while providing key information for: " + url, ex);
		}
		
		DrmLog.logError(TAG, "No match found while providing key information for: " + url);
		
		return null;
	}

	public static final class RegisteredKeyExtensionInformation {
		public RegisteredKeyExtensionInformation(UUID uuid, List<String> urls, List<KeyExtensionInformation> keyExtensionInformation) {
			_uuid = uuid;
			_urls = urls;
			
			// Copying into a LinkedList keeps clear, addAll and iterator removal from touching the
			// caller's list, while _urls keeps the caller's list itself.
			_keyExtensionInformation = new LinkedList<KeyExtensionInformation>(keyExtensionInformation);
		}
		
		/**
		 * Drops every entry whose licenseUrl equals the given string, then appends the new entries
		 * at the end; with no match, the new entries are simply added.
		 */
		public final void updateKeyInformation(final List<KeyExtensionInformation> eki, final String contentUrl) {
			// Remove the old one
			
			for(Iterator<KeyExtensionInformation> it = _keyExtensionInformation.iterator(); it.hasNext();) {
				KeyExtensionInformation n = it.next();
				if(n.licenseUrl.equals(contentUrl)) {
					// Removing through the iterator avoids the ConcurrentModificationException
					// that removing from the list inside the loop would raise.
					it.remove();
				}
			}
			
			_keyExtensionInformation.addAll(eki);
		}
		
		UUID _uuid;
		List<String> _urls;
		List<KeyExtensionInformation> _keyExtensionInformation;
		
		@Override
		public final String toString() {
			return "RegisteredKeyExtensionInformation{" + "_keyExtensionInformation=" + _keyExtensionInformation + ", _uuid=" + _uuid + ", _urls=" + _urls + '}';
		}
	}

	// uuid, information
	private static Map<UUID, RegisteredKeyExtensionInformation> registeredExtensions = new HashMap<UUID, RegisteredKeyExtensionInformation>();
	
	/**
	 * Value returned by getKeyInformation; equals and hashCode compare the byte arrays by content,
	 * so two separately built results with the same bytes are equal.
	 */
	public static class KeyInformation {
		public byte[] iv;
		public byte[] drmHeader;
		public String encryptionMethod;
		public boolean useKrypton;
		
		@Override
		public boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof KeyInformation)) return false;

			KeyInformation that = (KeyInformation) obj;

			if (!Arrays.equals(drmHeader, that.drmHeader)) return false;
			if (encryptionMethod != null ? !encryptionMethod.equals(that.encryptionMethod) : that.encryptionMethod != null)
				return false;
			if (!Arrays.equals(iv, that.iv)) return false;
			if(useKrypton != that.useKrypton) return false;

			return true;
		}

		@Override
		public int hashCode() {
			int result = iv != null ? Arrays.hashCode(iv) : 0;
			result = 31 * result + (drmHeader != null ? Arrays.hashCode(drmHeader) : 0);
			result = 31 * result + (encryptionMethod != null ? encryptionMethod.hashCode() : 0);
			result = 31 * result + (useKrypton?1:0);
			return result;
		}
	}

	/**
	 * Resolves the playlist against the master playlist's directory, downloads it with the given
	 * method, and replaces the registered entries for the UUID parsed from drmSchemeStr, but only
	 * if key extension information was collected.
	 */
	public static void processPlaylist(final String drmSchemeStr, final String masterPlaylistUrl, final String playlistRelativeUrl, final String method) {
		try {
			URL url = new URL(masterPlaylistUrl);
			String cleanedRelativeUrl = playlistRelativeUrl.startsWith("./") ? playlistRelativeUrl.substring(2) : playlistRelativeUrl;
			// resolve(".") cuts the master URL back to its directory, and the relative path is
			// appended as text. For example, "/a/master.m3u8" with "./v/p.m3u8" becomes
			// "/a/v/p.m3u8".
			URI absoluteUri = URI.create(url.toURI().resolve(".").toString() + cleanedRelativeUrl);
			
			PlaylistDownloader pd = new PlaylistDownloader(absoluteUri.toURL(), method);
			KeyCollector kc = new KeyCollector();
			pd.download(kc);
			
			if(kc.hasKeyExtensionInformation()) {
				UUID drmScheme = UUID.fromString(drmSchemeStr);
				
				// Replace the registered keys
				replaceKeyInformation(drmScheme, kc.getKeyExtensionInformation());
			}
		}
		catch (Exception ex) {
			// This also catches a malformed URL or a drmSchemeStr that is not a valid UUID, so a
			// failure leaves the registry unchanged.
			DrmLog.logException(TAG, "Error processing playlist: " + ex.getMessage(), ex);
		}
	}

	private static String TAG = "KeyExtensionManager";
}
