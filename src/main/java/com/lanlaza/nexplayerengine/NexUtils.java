package com.lanlaza.nexplayerengine;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;

public class NexUtils
{
	public static String TAG = "NexUtils";
	/**
	 * Utility function for retrieving a command value as a meaningful string// NexDownloader
	 */
	public static String toAsyncCmdStrin(int cmd)
	{
		// Unknown commands fall back to their decimal value, so the result is never null. The same
		// fallback applies in the other toXxx lookups and in resolveRendererMode.
		switch(cmd) {
			case 2097153:
				return "NEXDOWNLOADER_ASYNC_CMD_OPEN";
			case 2097154:
				return "NEXDOWNLOADER_ASYNC_CMD_CLOSE";
			case 2097155:
				return "NEXDOWNLOADER_ASYNC_CMD_START";
			case 2097156:
				return "NEXDOWNLOADER_ASYNC_CMD_STOP";

			default:
				return Integer.toString(cmd);
		}
	}
	/**
	 * Utility function for retrieving a status report as a meaningful string
	 */
	public static String toStatusReportString(int report)
	{
		switch(report) {
			case 7:
				return "NEXPLAYER_STATUS_REPORT_DSI_CHANGED";
			case 6:
				return "NEXPLAYER_STATUS_REPORT_STREAM_CHANGED";
			case 5:
				return "NEXPLAYER_STATUS_REPORT_TRACK_CHANGED";
			case 9:
				return "NEXPLAYER_STATUS_REPORT_CONTENT_INFO_UPDATED";

			default:
				return Integer.toString(report);
		}
	}

	/**
	 * Utility function for retrieving a state as a meaningful string
	 */
	public static String toStateStr(int state)
	{
		switch(state) {
			case 1:
				return "NEXPLAYER_STATE_CLOSED";
			case 0:
				return "NEXPLAYER_STATE_NONE";
			case 4:
				return "NEXPLAYER_STATE_PAUSE";
			case 2:
				return "NEXPLAYER_STATE_STOP";
			case 3:
				return "NEXPLAYER_STATE_PLAY";

			default:
				return Integer.toString(state);
		}
	}

	/**
	 * Utility function for retrieving a command value as a meaningful string
	 */
	@SuppressWarnings("unused")
	public static String toCommandStr(int cmd)
	{
		switch(cmd) {
			case 39:
				return "NEXPLAYER_ASYNC_CMD_FASTPLAY_START";
			case 40:
				return "NEXPLAYER_ASYNC_CMD_FASTPLAY_STOP";
			case 0:
				return "NEXPLAYER_ASYNC_CMD_NONE";
			case 1:
				return "NEXPLAYER_ASYNC_CMD_OPEN_LOCAL";
			case 2:
				return "NEXPLAYER_ASYNC_CMD_OPEN_STREAMING";
			case 3:
				return "NEXPLAYER_ASYNC_CMD_OPEN_TV";
			case 9:
				return "NEXPLAYER_ASYNC_CMD_PAUSE";
			case 10:
				return "NEXPLAYER_ASYNC_CMD_RESUME";
			case 11:
				return "NEXPLAYER_ASYNC_CMD_SEEK";
			case 8:
				return "NEXPLAYER_ASYNC_CMD_STOP";
			case 5:
				return "NEXPLAYER_ASYNC_CMD_START_LOCAL";
			case 6:
				return "NEXPLAYER_ASYNC_CMD_START_STREAMING";

			default:
				return Integer.toString(cmd);
		}
	}

	/**
	* Extract the current track from the current stream that is activated
	* @param nexContentInformation	The content information to be used
	* 
	* @return	null		Current track can't be extracted
	* 			not null	Current track has been extracted
	*/
	@SuppressWarnings("unused")
	public static NexTrackInformation extractCurrentNexTrackInformation(NexContentInformation nexContentInformation)
	{
		NexStreamInformation	currentStreamInformation = extractCurrentStreamInformation(nexContentInformation);
		
		if (currentStreamInformation != null) {
			return extractCurrentNexTrackInformation(currentStreamInformation);
		}
		
		return null;
	}

	/**
	* Extract the current track from the current stream that is activated (assumed to come from nexContentInformation)
	* @param nexStreamInformation	The stream information to be used
	* 
	* @return	null		Current track can't be extracted
	* 			not null	Current track has been extracted
	*/
	public static NexTrackInformation extractCurrentNexTrackInformation(NexStreamInformation nexStreamInformation)
	{
		// Null nexStreamInformation is not accepted, because the field read here would throw. The
		// first track whose mTrackID equals mCurrTrackID is returned.
		int currentTrackId = nexStreamInformation.mCurrTrackID;
		Log.i(TAG, "Current track ID: " + currentTrackId);

		// Cycle through all the track information until we find one that matches our requirement
		if (nexStreamInformation.mArrTrackInformation != null) {
			for (NexTrackInformation nexTrackInformation : nexStreamInformation.mArrTrackInformation) {
				boolean current = currentTrackId == nexTrackInformation.mTrackID;
				// Per-track details are logged only when DEBUG is enabled for TAG. Because the
				// loop stops at the first match, tracks after the current one are never logged.
				if (Log.isLoggable(TAG, Log.DEBUG)) {
					logNexTrackInformation(currentTrackId, nexTrackInformation);
				}

				if (current) {
					return nexTrackInformation;
				}
			}
		}
		
		// Reached when mArrTrackInformation is null or empty, or when no track carries
		// mCurrTrackID.
		return null;
	}

	private static String reasonToString(int reason) {
		switch(reason) {
			case 2:
				return "REASON_TRACK_NOT_SUPPORT_AUDIO_CODEC";
			case 1:
				return "REASON_TRACK_NOT_SUPPORT_VIDEO_CODEC";
			case 4:
				return "REASON_TRACK_NOT_SUPPORT_VIDEO_RENDER";
			case 3:
				return "REASON_TRACK_NOT_SUPPORT_VIDEO_RESOLUTION";

			default:
				return Integer.toString(reason);
		}
	}

	/**
	* Extract the current stream
	* @param nexContentInformation	The content information to be used
	* 
	* @return	null		Current stream can't be extracted
	* 			not null	Current stream has been extracted
	*/
	@SuppressWarnings("unused")
	public static NexStreamInformation extractCurrentStreamInformation(NexContentInformation nexContentInformation)
	{
		NexStreamInformation	selectedStreamInformation = null;
		// mCurrVideoStreamID is used as a position in mArrStreamInformation, not matched against a
		// stream's mID. The current stream is therefore always picked by the video stream ID.
		int currentStreamId = nexContentInformation.mCurrVideoStreamID;
		
		Log.i(TAG, "Extracted current stream ID: " + currentStreamId);
		
		// Make sure that we have valid stream information in our content information
		if ((nexContentInformation.mArrStreamInformation == null) || (nexContentInformation.mArrStreamInformation.length <= currentStreamId)) {
			return null;
		}
			
		// If we get here, the NexContentInformation seems to be consistent
		Log.i(TAG, "Consistency check ok, extracting stream information");
		selectedStreamInformation = nexContentInformation.mArrStreamInformation[currentStreamId];
		
		return selectedStreamInformation;
	}

	/**
	* Log contents as provided by NexClosedCaption
	*/
	public static void logNexClosedCaption(NexClosedCaption nexClosedCaption)
	{
		Log.d(TAG, "-------------------- CLOSED CAPTION DETAILS --------------------");
		Log.d(TAG, "Encoding Type: " + resolveEncodingType(nexClosedCaption.getEncodingType()));
		Log.d(TAG, "Text Type: " + resolveTextType(nexClosedCaption.getTextType()));
		Log.d(TAG, "Indent: " + nexClosedCaption.getIndent());
		Log.d(TAG, "Rows: " + nexClosedCaption.getRows());
		// 37: TTML timed text
		if (nexClosedCaption.getTextType() == 37)
		{
			Log.d(TAG, "TTML Data: " + hex(nexClosedCaption.getTextDataforTTML()));
		} else {
			Log.d(TAG, "Text Data: " + hex(nexClosedCaption.getTextData()));
		}
		Log.d(TAG, "----------------------------------------------------------------");
	}

	/**
	 * Null input throws NullPointerException, and an empty array gives "". Each byte becomes
	 * exactly two lowercase hex digits.
	 */
	public static String hex(byte[] input) {
		StringBuffer sb = new StringBuffer();

		for(int i = 0; i < input.length; i++) {
			// Masking with 0xff turns the signed byte into 0..255 before conversion. Without it,
			// -1 would print as "ffffffff" instead of "ff".
			String current = Integer.toHexString(input[i] & 0xff);
			// Single-digit values are left-padded, so 10 becomes "0a" and every byte keeps a fixed
			// width.
			while (current.length() < 2) {
				current = "0" + current;
			}
			sb.append(current);
		}
		return sb.toString();
	}

	public static String resolveEncodingType(int encodingType)
	{
		// Unlike the toXxx lookups, unknown values here give a fixed name rather than the number.
		// The same holds for resolveTextType.
		switch(encodingType) {
			case 0:
				return "ENCODING_TYPE_ISO8859_1";
			case 1:
				return "ENCODING_TYPE_UTF16";
			case 2:
				return "ENCODING_TYPE_UTF16_BE";
			case 3:
				return "ENCODING_TYPE_UTF8";
			case 16:
				return "ENCODING_TYPE_ASCII";
			case 32:
				return "ENCODING_TYPE_UNICODE";

			default:
				return "ENCODING_TYPE_UNKNOWN";
		}
	}

	public static String resolveTextType(int textType)
	{
		switch(textType) {
			case 32:
				return "TEXT_TYPE_3GPP_TIMEDTEXT";
			case 19:
				return "TEXT_TYPE_ATSCMH_AFD";
			case 18:
				return "TEXT_TYPE_ATSCMH_BAR";
			case 17:
				return "TEXT_TYPE_ATSCMH_CC";
			case 1:
				return "TEXT_TYPE_GENERAL";
			case 21:
				return "TEXT_TYPE_NTSC_CC_CH2";
			case 20:
				return "TEXT_TYPE_NTSC_CC_CH1";
			case 48:
				return "TEXT_TYPE_WEBVTT";
			case 5:
				return "TEXT_TYPE_EXTERNAL_TTML";
			case 37:
				return "TEXT_TYPE_TTML_TIMEDTEXT";

			default:
				return "TEXT_TYPE_UNKNOWN";
		}
	}

	public static String resolveRendererMode(int rendererMode){
		switch(rendererMode) {
			case 2:
				return "Android";
			case 16:
				return "JAVA";
			case 32:
				return "OPENGL";
			case 64:
				return "HARDWARE";
			default:
				return Integer.toString(rendererMode);
		}
	}

	/**
	 * Only "Android", "OPENGL" and "JAVA" map back to a mode. Any other text, including "HARDWARE"
	 * and null, gives 0. Calling equals on the literal keeps null from throwing.
	 */
	public static int resolveRendererModeFromString(String rendererMode){
		if ("Android".equals(rendererMode) || "Android".equals(rendererMode))
			return 2;
		if ("OPENGL".equals(rendererMode))
			return 32;
		if ("JAVA".equals(rendererMode))
			return 16;
		return 0;
	}

	/**
	* Log contents as provided by NexContentInformation
	*/
	public static void logNexContentInformation(NexContentInformation nexContentInformation)
	{
		Log.d(TAG, "-------------------- CONTENTS INFORMATION ----------------------");
		// Media type 1 is shown as Audio and 2 as Video. Every other value is shown as "Audio &
		// Video".
		Log.d(TAG, "Media Type               : " + ((nexContentInformation.mMediaType == 1) ? "Audio" : ((nexContentInformation.mMediaType == 2) ? "Video" : "Audio & Video")));
		Log.d(TAG, "Number of Streams        : " + ((nexContentInformation.mArrStreamInformation != null) ? nexContentInformation.mArrStreamInformation.length : "N/A"));
		Log.d(TAG, "Media Duration           : " + nexContentInformation.mMediaDuration);
		
		Log.d(TAG, "Video Codec              : " + nexContentInformation.mVideoCodec);
		Log.d(TAG, "Video Width              : " + nexContentInformation.mVideoWidth);
		Log.d(TAG, "Video Height             : " + nexContentInformation.mVideoHeight);
		Log.d(TAG, "Video Frame Rate         : " + nexContentInformation.mVideoFrameRate);
		Log.d(TAG, "Video Bit Rate           : " + nexContentInformation.mVideoBitRate);
		
		Log.d(TAG, "Audio Codec              : " + nexContentInformation.mAudioCodec);
		Log.d(TAG, "Audio Sampling Rate      : " + nexContentInformation.mAudioSamplingRate);
		Log.d(TAG, "Number of Audio Channels : " + nexContentInformation.mAudioNumOfChannel);
		Log.d(TAG, "Audio Bit Rate           : " + nexContentInformation.mAudioBitRate);
		
		Log.d(TAG, "Seekable                 : " + nexContentInformation.mIsSeekable);
		Log.d(TAG, "Pauseable                : " + nexContentInformation.mIsPausable);
		
		Log.d(TAG, "Embedded Tag Information : " + ((nexContentInformation.mID3Tag != null) ? "Yes" : "No"));
		
		Log.d(TAG, "------------------------------------------------------------------");
		
		int currentStreamId = nexContentInformation.mCurrVideoStreamID;
		int currentAudioId = nexContentInformation.mCurrAudioStreamID;
		String[] captionLanguage = nexContentInformation.mCaptionLanguages;
		
		Log.i(TAG, "Extracted current video stream ID: " + currentStreamId);
		Log.i(TAG, "Extracted current audio stream ID: " + currentAudioId);
		Log.i(TAG, "Caption Languages: " + ((captionLanguage != null) ? Arrays.asList(captionLanguage) : "N/A"));
		
		// Make sure that we have valid stream information in our content information
		if ((nexContentInformation.mArrStreamInformation == null) || (nexContentInformation.mArrStreamInformation.length <= currentStreamId)) {
			// Log this and return
			Log.w(TAG, "Inconsistency detected in NexContentInformation - null or invalid length of NexStreamInformation");
			return;
		}
			
		// If we get here, the NexContentInformation seems to be consistent
		Log.i(TAG, "Consistency check ok, extracting stream information");
		
		Log.i(TAG, "Current Stream ID: " + currentStreamId);
		
		// Every stream is logged, not only the current one. The current stream is marked by
		// comparing its index with mCurrVideoStreamID.
		for (int streamIndex = 0; streamIndex < nexContentInformation.mArrStreamInformation.length; streamIndex ++) {
			NexStreamInformation nexStreamInformation = nexContentInformation.mArrStreamInformation[streamIndex];
			logNexStreamInformation(currentStreamId, streamIndex, nexStreamInformation);
		}
	}

	/**
	* Log contents as provided by NexStreamInformation
	*/
	public static void logNexStreamInformation(int currentStreamId, int streamIndex, NexStreamInformation nexStreamInformation)
	{
		Log.i(TAG, "Stream ID" + nexStreamInformation.mID);
		Log.i(TAG, "  Stream Index: " + streamIndex);
		// The comparison uses the array index, not nexStreamInformation.mID.
		Log.i(TAG, "  Current Stream: " + ((currentStreamId == streamIndex) ? "yes" : "no"));
		if(nexStreamInformation.mName != null) {
			// extractString can throw NexPlayerException, which then leaves this logging method,
			// and it returns null for unhandled encodings.
			Log.i(TAG, "  Name: " + extractString(nexStreamInformation.mName));
		}
		if(nexStreamInformation.mLanguage != null) {
			Log.i(TAG, "  Language: " + extractString(nexStreamInformation.mLanguage));
		}
		int currentTrackId = nexStreamInformation.mCurrTrackID;
		Log.i(TAG, "  Number of tracks: " + nexStreamInformation.mTrackCount);
		Log.i(TAG, "  Current track ID: " + currentTrackId);
		
		if (nexStreamInformation.mArrTrackInformation != null) {
			for (NexTrackInformation nexTrackInformation : nexStreamInformation.mArrTrackInformation) {
				logNexTrackInformation(currentTrackId, nexTrackInformation);
			}
		}
	}

	/**
	* Extract string from NexID3TagText
	* @return The string if extraction was successful, null if encoding type is not handled
	*
	* @throws NexPlayerException
	*/
	public static String extractString(NexID3TagText nexID3TagText) throws NexPlayerException
	{
		String result = null;
		
		try {
			// Encoding types without a case, including any unknown value, leave result as null.
			switch (nexID3TagText.getEncodingType()) {
				case 0:
					result = new String(nexID3TagText.getTextData(), "ISO-8859-1");
					break;
				case 1:
				// Java's "UTF-16" decoder honours a byte-order mark and reads big-endian when none
				// is present, so types 1 and 2 share this branch.
				case 2:
					result = new String(nexID3TagText.getTextData(), "UTF-16");
					break;
				case 3:
				case 16:
				case 32:
					result = new String(nexID3TagText.getTextData(), "UTF-8");
					break;
			}
		} catch (UnsupportedEncodingException e) {
			// NexPlayerException escapes sha1Bytes and md5Bytes without a throws clause, so it
			// must be unchecked. The throws clause here documents it but does not force callers to
			// catch it.
			throw new NexPlayerException("Error decoding tag text: " + e.getMessage());
		}
		
		return result;
	}

	/**
	* Log contents as provided by NexTrackInformation
	*/
	private static void logNexTrackInformation(int currentTrackId, NexTrackInformation nexTrackInformation)
	{
		Log.d(TAG, "Track ID: " + nexTrackInformation.mTrackID);
		Log.d(TAG, "  Current Track: " + ((currentTrackId == nexTrackInformation.mTrackID) ? "Yes" : "No"));
		Log.d(TAG, "  Bandwidth: " + nexTrackInformation.mBandWidth);
		Log.d(TAG, "  Type: " + ((nexTrackInformation.mType == 1) ? "Audio" : ((nexTrackInformation.mType == 2) ? "Video" : "AV")));
		Log.d(TAG, "  Valid: " + nexTrackInformation.mValid);
		Log.d(TAG, "  Reason: " + reasonToString(nexTrackInformation.mReason));
		Log.d(TAG, "  Custom Attribute ID: " + nexTrackInformation.mCustomAttribID);
	}

	/**
	 * Returns the SHA-1 digest of given byte array.
	 */
	public static String sha1(byte[] src)
	{
		return hex(sha1Bytes(src));
	}

	/**
	 * Returns the byte array containing SHA-1 digest of given byte array.
	 */
	public static byte[] sha1Bytes(byte[] src)
	{
		try {
			// A new MessageDigest is created on every call, so calls share no digest state. Any
			// failure, including an unavailable algorithm, is rethrown as NexPlayerException with
			// only the message kept.
			MessageDigest sha = MessageDigest.getInstance("SHA-1");
			sha.update(src);
			return sha.digest();
		} catch (Exception ex) {
			throw new NexPlayerException(ex.getMessage());
		}
	}

	/**
	 * Returns the MD5 digest of given byte array.
	 */
	public static synchronized String md5(byte[] src)
	{
		return hex(md5Bytes(src));
	}

	/**
	 * Returns the byte array containing MD5 digest of given byte array.
	 */
	public static byte[] md5Bytes(byte[] src)
	{
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(src);
			return md5.digest();
		} catch (Exception ex) {
			throw new NexPlayerException(ex.getMessage());
		}
	}
}
