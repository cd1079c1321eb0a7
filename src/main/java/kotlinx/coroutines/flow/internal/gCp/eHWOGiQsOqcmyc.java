/*
 * Holder of public static String fields only. It has no methods or initializers, so each field
 * starts as null and can be read or replaced by any code that can reach the class.
 */
package kotlinx.coroutines.flow.internal.gCp;

/**
 * The fields are plain, non-volatile statics, so a write on one thread is not guaranteed to be
 * visible to another thread without outside synchronisation.
 */
public class eHWOGiQsOqcmyc {

	public static String BeFaE;
	public static String DBAtPYstTOQD;
	public static String Epjrd;
	public static String GDCAjkVznHhaX;
	public static String GeHUlolQEYQQX;
	public static String KQgA;
	public static String KZgaPA;
	public static String KwcqnWD;
	public static String KyOFBZHx;
	public static String LZbmRTvUdqZCBy;
	public static String LaTqPA;
	public static String McGUHUoDOqr;
	public static String MdUsRPgvlZoOF;
	public static String NMJkxMiiOY;
	public static String NkIjUFUbODWWOAX;
	public static String OUm;
	public static String OjHuMBYAs;
	public static String OriKMcOebzpvI;
	public static String PMhqYfFGDEoW;
	public static String QIJiINvuRrvmexT;
	public static String ROSNbUIpfrvwSV;
	public static String RVzIfKtjIf;
	public static String RgnWHsGkYH;
	public static String TBjGc;
	public static String TgLKpkxE;
	public static String TomgVyPoE;
	public static String WdUOXMltmgh;
	public static String WvsOusVwWbRoa;
	public static String YCSkaYTWOXa;
	public static String ZpSvhCWxt;
	public static String axBigtVM;
	public static String bEJZg;
	public static String bNYrBdmWcrDLjh;
	public static String bQoefGpCKoMOcnh;
	public static String bTCuwI;
	public static String cuuA;
	public static String dHqxMrGgmz;
	public static String dSVtTzaFU;
	public static String dcOOlf;
	public static String eILfbQaUlZwoy;
	public static String emGbFRB;
	public static String fuGcbbBatfGLASQ;
	public static String gAudLBu;
	public static String hXjvNb;
	public static String hlA;
	public static String htGEqFEpWNZ;
	public static String iPqobfA;
	public static String iQtDUs;
	public static String klGgpkYnRUMOuDl;
	public static String koupQCNXapsng;
	public static String kvv;
	public static String nyIvncVuWKhRvCu;
	public static String swqMzKtGdTHlD;
	public static String tNXdCaZDbEhTgV;
	public static String tvM;
	public static String uGBH;
	public static String uwX;
	public static String uyLqp;

}
