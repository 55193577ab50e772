/*
 * Maps each media URL to a cache name derived from a SHA-1 of the URL text, and keeps a per-name
 * directory under sCacheDirectory holding name.info and name.info.data. storeNexCacheInfo writes
 * the .info record as five fields in a fixed order, and loadNexCacheInfo reads them back in the
 * same order, deleting the .info file on any failure. retrieveNexCacheInfo walks the
 * subdirectories and loads each one. sCacheDirectory must be set before any call, and NexCacheInfo
 * holds one record and decides completeness from its byte counts.
 */
package com.lanlaza.nexplayerengine;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Manages the Cache Directory used by {@link com.lanlaza.nexplayerengine.NexPlayer}, it is also responsible for loading and storing back the {@link com.lanlaza.nexplayerengine.NexCacheManager.NexCacheInfo}.
 * 
 */
public class NexCacheManager {
	
	private static final String TAG = "NexCacheManager";
	
	/**
	 * Must be set first: createCacheFile calls endsWith on it, so a null value throws
	 * NullPointerException.
	 */
	public static String sCacheDirectory;
	
	/**
	 * The same URL text always yields the same name; getBytes uses the platform default charset.
	 */
	public static String makeCacheName (URL url) {
		return NexUtils.sha1(url.toString().getBytes());
	}
	
	private static File createCacheFile (String cacheName) {
		// For example, directory "/cache" and name "abc" give "/cache/abc/abc.info"; the slash
		// test avoids a double slash when the root already ends with one.
		File rtnVal = new File(sCacheDirectory + (sCacheDirectory.endsWith("/")?"":"/") + cacheName + "/" + cacheName + ".info");
		
		return rtnVal;
	}
	
	/**
	 * Retrieve all cached NexCacheInfo 
	 */
	public static List<NexCacheInfo> retrieveNexCacheInfo () {
		// Returns an empty list when the root is missing and null when any exception escapes. If
		// the root is a plain file, listFiles yields null, the loop throws, and the null return is
		// taken.
		try {
			List<NexCacheInfo> rtnVal = new ArrayList<NexCacheInfo>();
			
			Log.d(TAG, "retrieveNexCacheInfo with cache root (sCacheDirectory)= " + sCacheDirectory);
			
			File cacheRootDirectory = new File(sCacheDirectory); 
			
			if (cacheRootDirectory.exists() == false) {
				// No cache directory
				return rtnVal;
			}
			
			if (cacheRootDirectory.isDirectory() == false) {
				Log.e(TAG, "Cache root directory is actually a file! (" + sCacheDirectory + ")");
				// Carry on anyway
			}
			
			File[] cachedContentFiles = cacheRootDirectory.listFiles(); 
			
			// Only subdirectories count, and each directory's name is used as the cache name, so
			// the lookup is dir/dir.info.
			for (File content : cachedContentFiles) {
				if (content.isDirectory() == false) {
					continue;
				}
				
				Log.d(TAG, "Found cached directory: " + content.getName());
				
				// Loading deletes an unreadable .info file as a side effect, so the same directory
				// is also skipped on later scans.
				NexCacheInfo nci = loadNexCacheInfo(content.getName());
				
				if (nci != null) {
					Log.d(TAG, "Adding Cached content " + content.getName() + " to cache!");
					rtnVal.add(nci);
				} else {
					Log.d(TAG, "Cached directory " + content.getName() + " discarded!");
				}
			}
			
			Log.d(TAG, "Found total cached content = " + rtnVal.size());
			
			return rtnVal;
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage(), ex);
		}
		
		return null;
	}
	
	public static boolean isCached (String cacheName) {
		// Means only that the .info record exists, not that the data is complete; use
		// isFullyCached for that.
		return createCacheFile(cacheName).exists();
	}
	
	/**
	 * Builds the record in memory only; nothing reaches disk until storeNexCacheInfo is called.
	 */
	public static NexCacheInfo createNexCacheInfo (String cacheName, URL url) {
		Log.d(TAG, "Creating NexCacheInfo: " + cacheName + "; URL: " + url.toString());

		NexCacheInfo rtnVal = new NexCacheInfo();
		
		rtnVal.mURL = url;
		rtnVal.mCacheName = cacheName;
		// The data path is the .info path plus ".data", giving name/name.info.data.
		rtnVal.mCachedDataFile = createCacheFile(cacheName).getAbsolutePath() + ".data";
		rtnVal.mReceivedSize = 0;
		rtnVal.mTotalSize = 0; 
		return rtnVal;
	}
	
	/**
	 * Deletes .info, then .data, then their directory. The directory delete succeeds only once it
	 * is empty, and parent stays null when neither file exists, leaving the directory in place.
	 */
	public static void clearNexCacheInfo (String cacheName) {
		Log.d(TAG, "Deleting NexCacheInfo: " + cacheName);
		
		File tempFile = createCacheFile(cacheName);
		File parent = null;
		if (tempFile.exists()) {
			parent = new File(tempFile.getParent());
			// If an immediate delete fails, removal is deferred until the JVM exits.
			if (!tempFile.delete()) {
				tempFile.deleteOnExit();
			}
		}
		Log.v(TAG, ".info file deleted for " + cacheName);
		
		
		tempFile = new File(createCacheFile(cacheName).getAbsolutePath() + ".data");
		if (tempFile.exists()) {
			parent = new File(tempFile.getParent());
			if (!tempFile.delete()) {
				tempFile.deleteOnExit();
			}
		}
		Log.v(TAG, ".data file deleted for " + cacheName);

		if(parent != null) {
			if (parent.exists()){
				if(!parent.delete()) {
					parent.deleteOnExit();
				}
			}
		}

		Log.v(TAG, "Directory file deleted for " + cacheName);		
	}
	
	public static void storeNexCacheInfo (String cacheName, NexCacheInfo cachedInfo) {
		Log.d(TAG, "Store NexCacheInfo in cache: " + cachedInfo.mCacheName);
		Log.v(TAG, "Entry: " + cachedInfo);

		File targetFile = createCacheFile(cacheName);

		try {
			// Creates the per-name directory. The createNewFile result is ignored because
			// FileOutputStream creates or truncates the file anyway.
			targetFile.getParentFile().mkdirs();
			targetFile.createNewFile();
		} catch (IOException e) {
			Log.e(TAG, "Error while creating cache file " + cacheName);
			return;
		}

		try {
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(targetFile)));
			// Field order is name, data path, URL text, total size, received size, and
			// loadNexCacheInfo must read in exactly this order. writeUTF throws for strings over
			// 65535 encoded bytes.
			out.writeUTF(cachedInfo.mCacheName);
			out.writeUTF(cachedInfo.mCachedDataFile);
			out.writeUTF(cachedInfo.mURL.toString());
			out.writeLong(cachedInfo.mTotalSize);
			out.writeLong(cachedInfo.mReceivedSize);
			out.flush();
			out.close();
			Log.v(TAG, "NexCacheInfo cached : " + cacheName);
		} catch (Exception ex) {
			Log.e(TAG, "Error while writing out NexCacheInfo (clearing item): " + ex.getMessage(), ex);
			
			// A failed write leaves a partial record, so the .info is removed and isCached then
			// reports false.
			if (!targetFile.delete()) {
				targetFile.deleteOnExit();
			}
		}
	}
	
	public static NexCacheInfo loadNexCacheInfo (String cacheName) {
		Log.d(TAG, "Loading NexCacheInfo for directory: " + cacheName);

		File file = createCacheFile(cacheName);

		if (file.exists() == false) {
			Log.w(TAG, "Cache file for directory " + cacheName + " does not exist!!!");
			return null;
		}

		try {
			NexCacheInfo rtnVal = new NexCacheInfo();

			DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));

			rtnVal.mCacheName = in.readUTF(); 
			rtnVal.mCachedDataFile = in.readUTF();
			// A malformed stored URL throws here and sends the method to the delete branch.
			rtnVal.mURL = new URL(in.readUTF());
			rtnVal.mTotalSize = in.readLong(); 
			rtnVal.mReceivedSize = in.readLong();
			in.close();

			Log.v(TAG, "NexCacheInfo " + cacheName + "loaded!!!");
			return rtnVal;
		} catch (Exception ex) {
			Log.e(TAG, "Error loading HttpCacheEntry " + cacheName + " from cache, will remove cached item");

			// Only the .info record is removed, so the .data file remains on disk.
			if (!file.delete()) {
				file.deleteOnExit();
			}
		}

		return null;
	}
	
	/**
	 * This class wraps the information regarding cached streams/media/videos for the NexPlayer SDK
	 *
	 */
	public static class NexCacheInfo {

		/**
		 * web source of the NexCacheInfo
		 */
		public URL mURL;

		/**
		 * total number of bytes of the NexCacheInfo
		 */
		public long mTotalSize;

		/**
		 * received number of bytes of the NexCacheInfo
		 */
		public long mReceivedSize;

		/**
		 * path of the cached data file, in the cache directory
		 */
		public String mCachedDataFile;


		/**
		 * name of the NexCacheInfo, used to uniquely cache the file;
		 * {@link NexCacheManager#makeCacheName(URL)} derives it from the SHA-1 of the 
		 * String representation of the URL 
		 */
		public String mCacheName;

	    /**
	     * Check if the cache contains a file and if it is completely downloaded.
	     * @return <code>true</code>: if the entire cache file is downloaded.
	     * 		   <code>false</code>: if it is not downloaded yet, but the file may exist)
	     */
	    public boolean isFullyCached() {
	        // The file length is only logged and never compared with the recorded sizes.
	        File file = new File(this.mCachedDataFile);
	        Log.d(TAG, "Evaluating cache status for: " + this.mURL);
	        Log.d(TAG, "Cache data file: " + this.mCachedDataFile);
	        if (!file.exists()) {
	            Log.d(TAG, "Data file " + file.getAbsolutePath() + " does not exist");
	            return false;
	        }
	
	        long fileLength = file.length();
	        
	        Log.v(TAG, "Cached data file sizes: " + this.mReceivedSize + "/" + this.mTotalSize + "/" + fileLength);
	        
	        // Examples: received 0 with total 0 gives false, 500 of 1000 gives false, and 1000 of
	        // 1000 gives true.
	        if ((this.mReceivedSize == 0L) || (this.mReceivedSize != this.mTotalSize)) {
	            return false;
	        }

	        Log.d(TAG, "Received vs total size matches, suggesting a fully cached file");
	        return true;
	    }
	    
	    
		public File getCachedDataFile () throws URISyntaxException {
			// Wraps the stored path without checking that the file exists.
			return new File(mCachedDataFile);
		}
		
		@Override
		public String toString() {
			return "NexCacheInfo{" +
					"mCachedDataFile='" + mCachedDataFile + '\'' +
					", mCacheName='" + mCacheName + '\'' +
					", mURL=" + mURL +
					", mTotalSize=" + mTotalSize +
					", mReceivedSize=" + mReceivedSize +
					'}';
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof NexCacheInfo)) return false;

			NexCacheInfo that = (NexCacheInfo) o;

			// Compares all five fields; hashCode uses the same fields, so equal records hash
			// equally.
			if (mReceivedSize != that.mReceivedSize) return false;
			if (mTotalSize != that.mTotalSize) return false;
			if (mCacheName != null ? !mCacheName.equals(that.mCacheName) : that.mCacheName != null) return false;
			if (mCachedDataFile != null ? !mCachedDataFile.equals(that.mCachedDataFile) : that.mCachedDataFile != null)
				return false;
			if (mURL != null ? !mURL.equals(that.mURL) : that.mURL != null) return false;

			return true;
		}
		
		@Override
		public int hashCode() {
			int result = mCacheName != null ? mCacheName.hashCode() : 0;
			result = 31 * result + (mURL != null ? mURL.hashCode() : 0);
			// Folds each 64-bit long into an int by XORing its high and low halves.
			result = 31 * result + (int) (mTotalSize ^ (mTotalSize >>> 32));
			result = 31 * result + (int) (mReceivedSize ^ (mReceivedSize >>> 32));
			result = 31 * result + (mCachedDataFile != null ? mCachedDataFile.hashCode() : 0);
			return result;
		}
	}
}
