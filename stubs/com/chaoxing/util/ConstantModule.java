/* Stand-in for the outside reader module's constants (not in this repository): only what the Application assigns. */
package com.chaoxing.util;

import android.net.Uri;

import java.io.File;

public class ConstantModule {
	public static boolean isReisterShuCangShow, isAutoRetryDownload, oneUserDb;
	public static File homeFolder;
	public static String subFolderRelativePath, USER_AGENT, SS_VER, provider_package_name, ReaderExAction,
			packageName, PathRequestActivityAction, BookShelfAction, HttpServerAction, BookDownloadManagerAction,
			BookUploadManagerAction, HostActivityAction, RSSDownloadServiceAction, USER_ROOT_DIR;
	public static Uri BooksProviderModel_ALL_BOOKS_URI, BooksProviderModel_BOOK_BY_ID_URI,
			BooksProviderModel_BOOK_BY_PATH_URI, BooksProviderModel_BOOK_BY_MD5_URI,
			ShlefProviderModel_ALL_BOOKS_URI_S, ShlefProviderModel_BOOK_BY_ID_URI_S,
			ShlefProviderModel_ALL_BOOKS_URI, ShlefProviderModel_BOOK_BY_ID_URI;
}
