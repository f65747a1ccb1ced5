/*
 * Configures the shared modules for this product build. The static block runs once when the class
 * is loaded, before any application object exists. It assigns product identifiers, feature flags,
 * intent action names, storage folders, content provider URIs and web API templates to global
 * static fields. Several values are built from ones assigned earlier in the block, so the order of
 * the assignments matters.
 */
package com.gartetor.superlibzjguangbo;

import android.net.Uri;
import android.os.Environment;

import com.chaoxing.core.util.AppGlobalConfig;
import com.chaoxing.share.Constants;
import com.chaoxing.util.ConstantModule;
import com.chaoxing.util.StatWrapper;
import com.chaoxing.video.util.VideoModuleConfig;
import com.gartetor.ApplicationConfig;
import com.gartetor.GarteTorRoboApplication;
import com.gartetor.WebInterfaces;
import com.gartetor.push.PushConfig;
import com.gartetor.scholarship.ScholarshipConfig;
import com.gartetor.util.ProductConfig;
import com.gartetor.weibo.WeiboApplicationConfig;

import java.io.File;

public class ZJGuangBoGarteTorRoboApplication extends GarteTorRoboApplication {

	static {

		/** 版本号设置 */
		ProductConfig.version = "6.2.4";
		/** 产品ID */
		ProductConfig.productId = 68;
		ProductConfig.clientType = "androidphone";
		ApplicationConfig.isShowNewsNavigationActivity = false;
		ApplicationConfig.isVisibleHomeButton = false;

		ConstantModule.isReisterShuCangShow = true;

		WeiboApplicationConfig.APP_DOWNLOAD_URL = "http://mc.m.mobilelib.example/apis/other/apk.jspx?apkid=com.gartetor.superlibzjguangbo";

		// homeFolder is built from this relative path on the next line, so this assignment must
		// come first.
		ConstantModule.subFolderRelativePath = "chaoxing/superlibwuhan";
		// This is evaluated once at class load, so the external storage root found then is fixed
		// for the whole process. USER_ROOT_DIR and the video folder below are derived from it.
		ConstantModule.homeFolder = new File(
				Environment.getExternalStorageDirectory(),
				ConstantModule.subFolderRelativePath);
		/**
		 * 设置应用的UserAgent
		 */
		ConstantModule.USER_AGENT = "SSREADER/3.9.4.2010_ANDROID_2.6";
		/**
		 * 设置SSReader的标识
		 */
		ConstantModule.SS_VER = "android2.2_SSREADER/4.0.0.0001";

		/** 设置Provider的包名 */
		ConstantModule.provider_package_name = "com.gartetor.superlibzjguangbo.dao";
		ApplicationConfig.isUpdateVersion = true;

		ApplicationConfig.loadNextPageAction = "com.gartetor.superlibzjguangbo.loadNextPageAction";
		ApplicationConfig.notifyDataAction = "com.gartetor.superlibzjguangbo.notifyDataAction";

		/** 是否可以将资源添加到收藏，false表示不可以，true表示可以 */
		ScholarshipConfig.isAddResourceToFavorite = true;

		ConstantModule.ReaderExAction = "com.gartetor.superlibzjguangbo.reader.ReaderEx";

		ConstantModule.packageName = "com.gartetor.superlibzjguangbo";

		ConstantModule.PathRequestActivityAction = "com.gartetor.superlibzjguangbo.PathRequestActivity";

		ConstantModule.BookShelfAction = "com.gartetor.superlibzjguangbo.BookShelf";

		ConstantModule.HttpServerAction = "com.gartetor.superlibzjguangbo.HttpAsyncService";

		ConstantModule.BookDownloadManagerAction = "com.gartetor.superlibzjguangbo.SsreaderBookDownloadManager";

		ConstantModule.BookUploadManagerAction = "com.gartetor.superlibzjguangbo.SsreaderBookUploadManager";

		// This copies the value already in BookShelfAction, so it only matches the bookshelf
		// action because that was assigned above.
		ConstantModule.HostActivityAction = ConstantModule.BookShelfAction;

		ConstantModule.RSSDownloadServiceAction = "com.gartetor.superlibzjguangbo.logic.RssDownloadService";

		ConstantModule.BooksProviderModel_ALL_BOOKS_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/books");

		ConstantModule.BooksProviderModel_BOOK_BY_ID_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/book/");

		ConstantModule.BooksProviderModel_BOOK_BY_PATH_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/bookpath");

		ConstantModule.BooksProviderModel_BOOK_BY_MD5_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/book/md5/");

		ConstantModule.ShlefProviderModel_ALL_BOOKS_URI_S = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/simple/books");

		ConstantModule.ShlefProviderModel_BOOK_BY_ID_URI_S = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/simple/book/");

		ConstantModule.ShlefProviderModel_ALL_BOOKS_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/books");

		ConstantModule.ShlefProviderModel_BOOK_BY_ID_URI = Uri
				.parse("content://" + ConstantModule.provider_package_name
						+ "/shelf/book/");

		// Gives the home folder's absolute path followed by "/Users/", ending with a slash.
		ConstantModule.USER_ROOT_DIR = ConstantModule.homeFolder
				.getAbsolutePath()
				+ "/" + "Users/";

		ConstantModule.isAutoRetryDownload = false;

		ConstantModule.oneUserDb = true;

		/**
		 * 设置APP_ID_WEIXIN
		 */
		Constants.APP_ID_WEIXIN = "YOUR_WEIXIN_APP_ID";

		// Video files go in a "video" subfolder of the same home folder.
		VideoModuleConfig.videoFolderPath = ConstantModule.homeFolder
				.getAbsolutePath() + "/video";

		PushConfig.APP_MAIN_ACTIVITY = "com.gartetor.ui.MainActivity";

		// Stores the Class object of the app's own StatWrapper. It shares a simple name with the
		// module class it is assigned to, so the fully qualified name is needed.
		StatWrapper.proxy = com.gartetor.util.StatWrapper.class;

		AppGlobalConfig.STARTACTIVITY = "com.gartetor.superlibzjguangbo.startactivity";
		AppGlobalConfig.STOPACTIVITY = "com.gartetor.superlibzjguangbo.stopactivity";

		/**
		 * <pre>
		 * <li>%d	|	productid</li>
		 * <li>%d	|	areaid</li>
		 * <li>%d	|	schoolId</li>
		 * <li>%s	|	clientType</li>
		 * <li>%s	|	version</li>
		 * <li>%d	|	dpi</li>
		 * <li>p_a_g_e: 自定义元素</li>
		 * </pre>
		 */
		WebInterfaces.RESOURCE_CATALOG_APP_RSS = "http://mc.m.mobilelib.example/api/app/resouceCatas.jspx?productId=%d&areaId=%d&schoolId=%d&clientType=%s&version=%s"
				+ "&dpi=%d"
				+ "&includeUncheck=true&page=p_a_g_e";

		// Format arguments are taken in this order: productId, areaId, schoolId, username,
		// version, dpi.
		WebInterfaces.GET_BOUND_APPS = "http://mc.m.mobilelib.example/api/app/boundApps.jspx?productId=%d&areaId=%d&schoolId=%d&username=%s&version=%s&dpi=%d&includeUncheck=true";
		// Same as GET_BOUND_APPS but with a clientType %s between version and dpi, so callers must
		// pass seven arguments in that order.
		WebInterfaces.GET_BOUND_APPS_COUSTOMIZATION = "http://mc.m.mobilelib.example/api/app/boundApps.jspx?productId=%d&areaId=%d&schoolId=%d&username=%s&version=%s&clientType=%s&dpi=%d&includeUncheck=true";

		ScholarshipConfig.isUseAction4TitledWebviewer = true;
		// Built from packageName, so it must follow that assignment. The result is the package
		// name plus ".WebAppViewer".
		ScholarshipConfig.titledWebviewerAction = ConstantModule.packageName
				+ ".WebAppViewer";

	}

}
