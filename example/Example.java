import com.wm.edi.base.EDILog;
import com.wm.edi.base.standard.framework.util.LargeOutputStream;
import com.wm.edi.base.standard.tradacoms.Resources;
import com.wm.edi.base.standard.tradacoms.TradacomsTotalar;
import com.wm.edi.base.standard.tradacoms.TransmissionInfo;
import com.wm.edi.base.standard.tradacoms.TransmissionUtils;
import com.wm.edi.base.standard.tradacoms.Utils;
import com.wm.ff.parse.Composer;
import com.wm.ff.parse.NodeUsage;
import com.wm.util.Values;

/**
 * The library's jobs in a few lines each, run after the build with
 * java -cp target/classes example/Example.java
 * The host's part (records built with Values, the composer's calls to the totalar) is done here too.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// journal logging: initialise once, then log by facility
		EDILog.init();
		EDILog.logError(EDILog.FAC_EDIBase_Tradacoms, Resources.NO_RSGRSG);

		// STX information
		Values stx = new Values();
		stx.put("STX01", record("STDS01", "ANAA"));
		stx.put("STX02", record("FROM01", "5000000000001", "FROM02", "SENDER LTD"));
		stx.put("STX03", record("UNTO01", "5000000000002", "UNTO02", "RECEIVER PLC"));
		stx.put("STX04", record("TRDT01", "261211", "TRDT02", "093000"));
		stx.put("STX05", "SNRF0001");
		stx.put("STX07", "ORDHDR");
		TransmissionInfo info = TransmissionUtils.extractTransmissionStartInfo(stx);
		System.out.println("STX from " + info.getSenderQualifier() + " " + info.getSenderID() + " to " + info.getReceiverQualifier()
				+ " " + info.getReceiverID() + " on " + info.getDocDate() + " " + info.getDocTime() + ", reference "
				+ info.getControlNumber() + ", attributes " + info.getAttributes());

		// trailer totals, as the composer asks for them record by record; the RSGRSG message goes before END
		TradacomsTotalar totalar = new TradacomsTotalar();
		for (String name : new String[] { "STX", "BAT", "MHD", "OLD", "MTR", "EOB", "END" }) {
			if (name.equals("END")) {
				System.out.println(Utils.createTradacomsReconciliationMessage(totalar.getRSGRSGCount(), info.getControlNumber() + "'A", "ANA:B"));
			}
			Composer composer = new Composer();
			totalar.sumTotalsForCTS(new Values(), composer, new NodeUsage(name));
			if (composer.get(1) != null) {
				System.out.println(name + "01 = " + composer.get(1));
			}
		}
		System.out.println("segments: " + totalar.getSegmentCount());

		// a large document spills into a reservation past its threshold
		LargeOutputStream out = new LargeOutputStream(16);
		out.write("a document longer than sixteen bytes".getBytes());
		String back = new String(out.getInputStream().readAllBytes());
		System.out.println("reservation of " + out.getReservation().getReservationSize() + " bytes holds: " + back);
	}

	private static Values record(String... namesAndValues) {
		Values values = new Values();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			values.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return values;
	}
}
