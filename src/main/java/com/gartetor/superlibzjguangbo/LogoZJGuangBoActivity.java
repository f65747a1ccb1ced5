/*
 * Seeds the local school and area tables with this build's single library. updateSchools checks
 * whether the school id and the area id from string resources already exist. If either is missing,
 * insertSchoolInfo writes both records using fixed hosts and paths.
 */
package com.gartetor.superlibzjguangbo;

import android.os.Bundle;

import com.gartetor.school.dao.SqliteAreaDao;
import com.gartetor.school.dao.SqliteSchoolsDao;
import com.gartetor.school.document.AreaInfo;
import com.gartetor.school.document.SchoolInfo;
import com.gartetor.ui.Logo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LogoZJGuangBoActivity extends Logo {
	/**
	 * This is a server-relative path. The school record gets it prefixed with the main domain,
	 * while the area record stores it as it is.
	 */
	private String LOGO = "/images/logos/schools/3236/logo_phmbl.png";
	private String OPACURL = "http://203.0.113.10:8080/sms/opac/search/showiphoneSearch.action";
	/**
	 * This host and port is URL-encoded before it becomes the school's domain.
	 */
	private String URL = "203.0.113.10:8080";
	private String DOMAIN = "m.mobilelib.example";
	private String BOOK_DOMAIN = "book.m.mobilelib.example";
	private String ENG_DOMAIN = "eng.m.mobilelib.example";
	private String JOUR_DOMAIN = "jour.m.mobilelib.example";
	private String NP_DOMAIN = "newspaper.m.mobilelib.example";
	private String QW_DOMAIN = "qw.m.mobilelib.example";
	private String WAP_DOMAIN = "mc.m.mobilelib.example";
    private SqliteSchoolsDao schoolsDao;
    private SqliteAreaDao areaDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void updateSchools() {
	    schoolsDao = SqliteSchoolsDao.getInstance(getApplicationContext());
	    areaDao = SqliteAreaDao.getInstance(getApplicationContext());
        // parseInt throws NumberFormatException if either resource is not a plain integer. Both
        // records are written even when only one of them is missing.
        if (!schoolsDao.exist(Integer.parseInt(getResources().getString(R.string.school_id))) || !areaDao.exist(Integer.parseInt(getResources().getString(R.string.area_id)))) {
            insertSchoolInfo();
        }
	}
	
    private void insertSchoolInfo() {
        String domain = null;
        try {
            // Encoding turns the colon into %3A, so "host:8080" is stored as "host%3A8080". Java
            // always supports UTF-8, so the catch is not expected to run; if it did, domain would
            // stay null.
            domain = URLEncoder.encode(URL, "utf-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The note and extra strings are empty rather than null, and the 11-argument constructor
        // sets loginWay to 0.
        SchoolInfo sInfo = new SchoolInfo(Integer.parseInt(getResources().getString(R.string.school_id)), getResources().getString(R.string.schoole_name),
                "http://" + DOMAIN + LOGO, 
                OPACURL, 
                domain, Integer.parseInt(getResources().getString(R.string.area_id)), Integer.parseInt(getResources().getString(R.string.city_id)),"","","","");
        schoolsDao.insertOrUpdate(sInfo);
        
        // The area id is the same one given to the school, which is how login later finds this
        // area from the school.
        AreaInfo aInfo = new AreaInfo(Integer.parseInt(getResources().getString(R.string.area_id)), LOGO, 
                getResources().getString(R.string.app_title), 
                DOMAIN, BOOK_DOMAIN, ENG_DOMAIN, JOUR_DOMAIN, NP_DOMAIN, QW_DOMAIN, WAP_DOMAIN);
        areaDao.insertOrUpdate(aInfo);
    }
}
