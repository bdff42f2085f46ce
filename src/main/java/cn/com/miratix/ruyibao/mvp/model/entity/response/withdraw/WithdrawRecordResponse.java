/*
 * Holds one page of withdrawal records, read through BaseRecordResponse for
 * WithdrawApi.getWithdrawInfo. It has paging counters plus a content list of entries. The page
 * fields are public and read directly, while each entry keeps private fields behind getters and
 * setters.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw;

import java.io.Serializable;
import java.util.List;

public class WithdrawRecordResponse implements Serializable {




	/**
	 * currentPage : 0
	 * pageSize : 0
	 * content : [{"id":1,"time":"2020-09-09 10:10:10","outMoney":"0元","status":"0","statusName":"等待","bankName":"招商银行","bankNo":"尾号1234","balance":100000.00,"out":0.00}]
	 * recordTotal : 0
	 */

	public int currentPage;
	/**
	 * These int counters default to 0 if the reply omits them.
	 */
	public int pageSize;
	public int recordTotal;
	/**
	 * Nothing here initializes the list, so it stays null when the reply has no content field.
	 * Check it before iterating.
	 */
	public List<WithdrawRecordResponseDto> content;


	/**
	 * A non-static inner class, so each entry holds a reference to an enclosing
	 * WithdrawRecordResponse instance.
	 */
	public class WithdrawRecordResponseDto implements Serializable {
		/**
		 * id : 1
		 * time : 2020-09-09 10:10:10
		 * outMoney : 0元
		 * status : 0
		 * statusName : 等待
		 * bankName : 招商银行
		 * bankNo : 尾号1234
		 * balance : 100000.0
		 * out : 0.0
		 */

		private int id;
		private String time;
		/**
		 * outMoney is preformatted text that includes its unit. balance is also a String here,
		 * while out is a Double.
		 */
		private String outMoney;
		/**
		 * status is the int code and statusName its label; the class does not map one to the
		 * other.
		 */
		private int status;
		private String statusName;
		private String bankName;
		private String bankNo;
		private String balance;
		/**
		 * bankType has no counterpart in the sample above. It is set and read like the other
		 * fields.
		 */
		private String bankType;

		public String getBalance() {
			return balance;
		}

		public String getBankName() {
			return bankName;
		}

		public String getBankNo() {
			return bankNo;
		}

		public String getBankType() {
			return bankType;
		}

		public int getId() {
			return id;
		}

		public Double getOut() {
			return out;
		}

		public String getOutMoney() {
			return outMoney;
		}

		public int getStatus() {
			return status;
		}

		public String getStatusName() {
			return statusName;
		}

		public String getTime() {
			return time;
		}

		public void setBalance(String balance) {
			this.balance = balance;
		}

		public void setBankName(String bankName) {
			this.bankName = bankName;
		}

		public void setBankNo(String bankNo) {
			this.bankNo = bankNo;
		}

		public void setBankType(String bankType) {
			this.bankType = bankType;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setOut(Double out) {
			this.out = out;
		}

		public void setOutMoney(String outMoney) {
			this.outMoney = outMoney;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setStatusName(String statusName) {
			this.statusName = statusName;
		}

		public void setTime(String time) {
			this.time = time;
		}

		/**
		 * Declared after the methods, which Java permits. As a boxed Double it stays null when
		 * unset, so unboxing getOut() without a check throws.
		 */
		private Double out;

	}
}
