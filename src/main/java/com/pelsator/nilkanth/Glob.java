/*
 * Holds app-wide configuration and shared state as static members: web service endpoint addresses,
 * folders for server-hosted files, and mutable strings and flags that screens read and write. Most
 * service addresses are built when the class is initialized, by joining Base_url, the service path
 * MainOk and a method name, so each is fixed once Glob loads. Four helpers check connectivity,
 * show a no-network toast and read the screen size in pixels. There is no instance state, and
 * every member is static.
 */
package com.pelsator.nilkanth;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class Glob {

	/**
	 * Starts false. Static mutable fields like this live for the whole process and every screen
	 * can see them, so a value one screen sets stays until some code assigns it again.
	 */
	public static boolean isFromNotyfication;
	/**
	 * These empty-string fields start with no content and keep whatever a screen assigns for the
	 * life of the process.
	 */
	public static String GetBrithdayToday = "";
	public static String TAG = "RRR";
	public static String StudentMenu = "";
	public static String GetHomeWorktoay = "";
	public static String GetPDFNotice = "";
	public static String GetDesNotice = "";

	/**
	 * Base_url is not final, but every address derived from it is computed once when Glob is
	 * initialized. Assigning a new value to Base_url later therefore changes none of them, and
	 * MainOk still points at the old host.
	 */
	public static String Base_url = "http://school.example/";
	public static final String MainOk = Base_url + "webservice/WebServiceAndroid.asmx/";

	public static final String GetStudentMenu = MainOk + "GetStudentMenu";
	/**
	 * Folder addresses that end in a slash take a file name appended directly. Unlike most
	 * addresses here, these two folders and the two endpoints after them are non-final.
	 */
	public static String Assigmnet_Pdf = Base_url + "Schools/school.example/assignment/";
	public static String Question_Pdf = Base_url + "Schools/school.example/Question/";
	public static String GetAssigmnet_Pdf = MainOk + "GetAssigmnet_Pdf";
	public static String GetQuestion_Pdf = MainOk + "GetQuestion_Pdf";
	/**
	 * Shared int that is 0 by default and kept across screens like the fields above.
	 */
	public static int img_pos;

	/**
	 * Endpoints ending in "?" take a query string appended directly, as in AdmissionInquiry +
	 * "a=1". Endpoints without it end at the bare method name.
	 */
	public static final String AdmissionInquiry = MainOk + "AdmissionInquiry?";
	public static final String AdmissionInquiry1 = MainOk + "AdmissionInquiry1?";

	public static final String ParentsInquiry = MainOk + "ParentsInquiry?";
	public static final String Career = MainOk + "Career?";
	public static final String GetAttdancecard_url = MainOk + "AttendanceWithDetails?";
	/**
	 * Base folder for school-hosted files. Festival, Activity and the other image folders further
	 * down are built by appending a subfolder name to it.
	 */
	public static final String Dmoo = Base_url + "Schools/school.example/";
	public static final String mAttendanceUrl = MainOk + "GetAttendance?";
	public static final String mPresentUrl = MainOk + "GetPresentDates?";

	public static final String LoginAuthenticate = MainOk + "LoginAuthenticate?";

	public static final String LoginAuthenticateNew = MainOk + "LoginAuthenticate1?";

	public static final String LoginAuthenticateNew2 = MainOk + "LoginAuthenticate2?";

	public static final String UserDisplay_Timetable = MainOk + "UserDisplay_Timetable?";

	public static final String StudentWise_Homework = MainOk + "StudentWise_Homework?";

	public static final String GetFinalhomework = MainOk + "GetHomeworkWithRate?";

	public static final String Today_Homework = MainOk + "Today_Homework?";

	public static final String LeaveRequest_Form = MainOk + "LeaveRequest_Form";

	public static final String GetBanner_detail = MainOk + "GetBanner_detail";

	public static final String GetNotice_Detail = MainOk + "GetNotice_Detail";

	public static final String Feedback_Form = MainOk + "Feedback_Form";

	public static final String Feedback_Form1 = MainOk + "Feedback_Form1";

	public static final String GetMgt_Detail = MainOk + "GetMgt_Detail";

	public static final String Get_Result_MarksheetTypewise = MainOk + "Get_Result_MarksheetTypewise?";

	public static final String Display_Studentwise_Complaint = MainOk + "Display_Studentwise_Complaint?";

	public static final String userinsertupdate_StudentFee_PaymentRequest = MainOk
			+ "userinsertupdate_StudentFee_PaymentRequest?";

	public static final String UserDisplay_StudentFee_Amount = MainOk + "UserDisplay_StudentFee_Amount?";

	public static final String setting_Result = MainOk + "setting_Result?";

	public static final String UserDisplay_StudentFee_PaymentSetup = MainOk
			+ "UserDisplay_StudentFee_PaymentSetup?";

	public static final String UserDisplay_Medium = MainOk + "UserDisplay_Medium?";

	public static final String UserDisplay_StudentFee_Month = MainOk + "UserDisplay_StudentFee_Month?";

	public static final String UserDisplay_Dynamic_Notes_Menu = MainOk + "UserDisplay_Dynamic_Notes_Menu?";

	public static final String UserDisplay_Audio = MainOk + "UserDisplay_Audio?";

	public static final String UserDisplay_Gallery_Celebration = MainOk + "UserDisplay_Gallery_Celebration?";

	public static final String UserDisplay_Gallery_detail = MainOk + "UserDisplay_Gallery_detail?";

	public static final String GetstudentPdffile = MainOk + "GetSNotice?";

	public static final String GetSNoticeDescription = MainOk + "GetSNoticeDescription?";

	public static final String GetSNoticeImage = MainOk + "GetSNoticeImage?";

	public static final String UserDisplay_Gallery_Section = MainOk + "UserDisplay_Gallery_Section?";

	public static final String UserDisplay_Studymaterial = MainOk + "UserDisplay_Studymaterial?";

	public static final String UserDisplay_Studymaterial_FolderIdwise = MainOk
			+ "UserDisplay_Studymaterial_FolderIdwise?";

	public static final String UserDisplay_Studymaterial_Foldername_Sub = MainOk
			+ "UserDisplay_Studymaterial_Foldername_Sub?";

	public static final String UserDisplay_Banner_ParentsApp = MainOk + "UserDisplay_Banner_ParentsApp?";

	public static final String GetCalender_Events = MainOk + "GetCalender_Events";

	public static final String GetStaff_detail = MainOk + "GetStaff_detail";

	public static final String GetCelebration_detail = MainOk + "GetCelebration_detail";

	public static final String GetPrincipal = MainOk + "GetPrincipal";

	public static final String GetVideo_detail = MainOk + "GetVideo_detail";

	public static final String GetLeave_Result = MainOk + "GetLeave_Result";

	public static final String GetFounder_Detail = MainOk + "GetFounder_Detail";

	public static final String Getfacilitydemo_detail = MainOk + "Getfacilitydemo_detail";

	public static final String GetParents_Meeting = MainOk + "GetParents_Meeting";

	public static final String LeaveRequest_update1 = MainOk + "LeaveRequest_update1";

	public static final String GetSchoolResult = MainOk + "GetSchoolResult";

	public static final String GetHoliday_Master = MainOk + "GetHoliday_Master";

	public static final String GetBirthday_Detail = MainOk + "GetBirthday_Detail";

	/**
	 * Points at the same Student folder as Studnet_Photo.
	 */
	public static final String GetBirthday_Detail_img = Base_url + "Schools/school.example/Student/";

	public static final String GetAdmission = MainOk + "GetAdmission";

	public static final String GetAcademic = MainOk + "GetAcademic";

	public static final String GetStudentFull_Profile = MainOk + "GetStudentFull_Profile";
	public static final String celibImagesUrl = MainOk + "GetFinalimage";
	public static final String holyDescrUrl = MainOk + "GetNotice_Description";
	public static final String aboutUsUrl = MainOk + "GetAboutus";
	public static final String contactUsUrl = MainOk + "GetContactus";
	public static final String mgt_photo = Base_url + "Schools/school.example/mgt_photo/";
	public static final String Studnet_Photo = Base_url + "Schools/school.example/Student/";

	// Result page addresses, without scheme
	public static final String class9thurl = "school.example/Result9.aspx";
	public static final String class11thurl = "school.example/11Result.aspx";
	public static final String preprimaryurl = "school.example/Resultpri.aspx";
	public static final String primaryurl = "school.example/Primary.aspx";
	public static final String Result11 = "http://school.example/11Result.aspx?";
	public static final String Result9 = "http://school.example/Result9.aspx?";
	public static final String ResultPrimary = "http://school.example/Primary.aspx?";
	public static final String Resultpri = "http://school.example/Resultpri.aspx?";

	public static final String ResulExam = MainOk + "Get_Exam?";

	public static final String ResulExamFASA = MainOk + "Get_ExamFASA?";

	public static final String ResulFullFASA = MainOk + "Get_ResultFASA?";

	public static final String ResulFull = MainOk + "Get_Result?";

	public static final String Staff = Base_url + "Schools/school.example/Staff/";
	public static final String imagepath = Base_url + "Schools/school.example/Class_Room/";
	public static final String A_SchoolYears = MainOk + "A_SchoolYears?";
	public static final String pdf = Base_url + "Schools/school.example/pdf/";
	public static final String Principal = Base_url + "Schools/school.example/Principal/";
	public static final String Founder = Base_url + "Schools/school.example/Founder/";

	public static final String App_Logvisiter2 = MainOk + "App_Logvisiter2?";
	public static final String User_trekibg_url = MainOk + "App_Logvisiter?";

	public static final String Banner = Base_url + "Schools/school.example/Banner/";

	public static final String ImageNotice = Base_url + "Schools/school.example/Notice/";

	public static final String Descritionin = Base_url + "Schools/school.example/Noticedes/";

	public static final String GetPdfData = MainOk + "GetPdfData";
	public static final String Get_Time_table_PDF = Base_url + "Schools/school.example/S_Timetable/";
	public static final String Get_notes_PDF = Base_url + "Schools/school.example/S_Notice/";
	public static String Get_event_today = "";
	/**
	 * These three methods live on a separate web service host rather than under Base_url, so
	 * changing the school host does not move them.
	 */
	public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
	public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
	public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
	/**
	 * Despite the similar name, this one is on the school service built from MainOk, not on the
	 * separate host above.
	 */
	public static final String GetPanchangVisibilty = MainOk + "GetPanchang";
	public static final String GetFeeTotal = MainOk + "GetFeeTotal";
	public static final String Getfeedetail = MainOk + "Getfeedetail";
	public static final String GetStudent_Profile1 = MainOk + "GetStudent_Profile1?";
	/**
	 * Empty by default and, like the other mutable strings, shared across screens for the life of
	 * the process.
	 */
	public static String adapterDayChodhidiya = "";
	public static String nightChoghadiya = "";
	public static String Panchang = "";
	public static String Get_ThoughtConstant = "";
	public static String Get_PanchagMainConstant = "";
	public static String Get_Permitin = "";
	/**
	 * Written out in full instead of being built from Base_url, so it does not follow that field.
	 * It is also non-final and can be reassigned at runtime.
	 */
	public static String Get_Thought = "http://school.example/webservice/WebServiceAndroid.asmx/Get_Thought";
	public static final String FestivalImage = Dmoo + "Festival/";
	public static final String FestivalImageDescrition = Dmoo + "Fes_Image/";
	public static final String MonthlyProgramDesction = Dmoo + "Dance_Image/";
	public static final String MonthlyProgramImage = Dmoo + "A_Month/";

	public static final String CheckDonlodUrl = MainOk + "ImageDownloadPermission";

	public static final String AutoGCM = MainOk + "AutoGCM";

	public static final String Activityimagepth = Dmoo + "Activity/";
	public static final String ActivityDescrtion = Dmoo + "Acti_Image/";
	public static final String Galaryimages = Dmoo + "Galaryimages/";
	public static final String FROM_ASSIGNMENT = "FromAssignment";
	public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";
	public static final String FROM_NOTICE = "FromNotice";
	public static final String GetsyllabusPdf = MainOk + "GetsyllabusPdf";
	/**
	 * Identical to Dmoo, with no subfolder appended.
	 */
	public static final String DayCelebrationimagepath = Dmoo;
	public static final String DayCelebrationimagepathDescritin = Dmoo + "Computer/";

	/**
	 * Unlike Get_Thought, this is built from Base_url when the class is initialized. It is also
	 * non-final.
	 */
	public static String Get_Location = Base_url + "webservice/WebServiceAndroid.asmx/Get_Location";

	/**
	 * Both header-image addresses are served from a separate admin host and do not depend on
	 * Base_url.
	 */
	public static final String UserDisplay_HeaderImage = "http://admin.vendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
	public static final String UserDisplay_HeaderTodayImage = "http://admin.vendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";

	/**
	 * Returns true only when an active network exists and is connected or still connecting.
	 * getActiveNetworkInfo returns null when there is no default network, which gives false. A
	 * network that is still connecting counts as online, so a request made right after a true
	 * result can still fail.
	 */
	public static boolean isOnline(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Shows a short toast. Toast needs a thread with a Looper, so call this from the main thread.
	 */
	public static void netNotAvail(Context c) {

		Toast.makeText(c, "Netwot not available", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Casts the context to Activity, so an application or service context throws
	 * ClassCastException. Fills a fresh DisplayMetrics from the default display and returns its
	 * width in pixels, which follows the current orientation.
	 */
	public static int getDisplayWidth(Context ctx) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;

	}

	/**
	 * Works like getDisplayWidth but returns heightPixels, and the same Activity cast rule
	 * applies.
	 */
	public static int getDisplayHeight(Context ctx) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;

	}
}
