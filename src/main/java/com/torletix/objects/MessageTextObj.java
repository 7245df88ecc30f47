package com.torletix.objects;

/**
 * Message record; serialVersionUID has no effect because the class does not implement
 * Serializable.
 */
public class MessageTextObj {
	private static final long serialVersionUID = 1L;

	/**
	 * A shared sample instance filled with field-name strings; both flags are true, and the object
	 * is still mutable through its setters.
	 */
	public static final MessageTextObj MESSAGE_TEXT_OBJ = MessageTextObj.builder()
			.message_text_id("message_text_id").message_num("message_num")
			.text("text").fromDispatch(true).toDispatch(true).build();
	
	private String message_text_id = null;
	private String message_num = null;
	private String text = null;
	private boolean fromDispatch = false;
	private boolean toDispatch = false;

	public static MessageTextObjBuilder builder() {

		return new MessageTextObjBuilder();

	}

	public static class MessageTextObjBuilder {


		private String message_text_id;
		private String message_num;
		private String text;
		private boolean fromDispatch;
		private boolean toDispatch;

		/**
		 * The builder's constructor is package-private, so outside code must obtain it through
		 * builder().
		 */
		MessageTextObjBuilder() {
		}

		/**
		 * Unset builder fields default to null and false, which differs from the no-arg
		 * constructor, where fromDispatch is true.
		 */
		public MessageTextObj build() {

			return new MessageTextObj(message_text_id, message_num, text, fromDispatch, toDispatch);
		}

		public MessageTextObjBuilder fromDispatch(boolean fromDispatch) {
			this.fromDispatch = fromDispatch;

			return this;
		}

		public MessageTextObjBuilder message_num(String message_num) {
			this.message_num = message_num;

			return this;
		}

		public MessageTextObjBuilder message_text_id(String message_text_id) {
			this.message_text_id = message_text_id;

			return this;
		}

		public MessageTextObjBuilder text(String text) {
			this.text = text;

			return this;
		}

		public MessageTextObjBuilder toDispatch(boolean toDispatch) {
			this.toDispatch = toDispatch;

			return this;
		}

		public String toString() {

			return "MessageTextObj.MessageTextObjBuilder(message_text_id=" + message_text_id + ", message_num="
					+ message_num + ", text=" + text + ", fromDispatch=" + fromDispatch + ", toDispatch=" + toDispatch + ")";

		}

	}

	public MessageTextObj(String message_text_id, String message_num, String text, boolean fromDispatch, boolean toDispatch) {

		this.message_text_id = message_text_id;
		this.message_num = message_num;
		this.text = text;
		this.fromDispatch = fromDispatch;
		this.toDispatch = toDispatch;
	}

	/**
	 * A new message defaults to coming from dispatch and not going to it.
	 */
	public MessageTextObj() {
		message_text_id = null;
		message_num = null;
		text = null;
		fromDispatch = true;
		toDispatch = false;
	}

	/**
	 * FUNCTION:		setMessageTextID
	 * DESCRIPTION:		Sets message_text_id.
	 * RETURNS:			void
	 * PARAMETERS:		1) desc: message_text_id.
	 */
	public void setMessageTextID(final String message_text_id) {
		this.message_text_id = message_text_id;
	}

	/**
	 * FUNCTION:		getMessageTextIDString
	 * DESCRIPTION:		Gets message_text_id.
	 * RETURNS:			String id
	 * PARAMETERS:		1) desc: void
	 */
	public String getMessageTextIDString() {
		return this.message_text_id;
	}

	/**
	 * FUNCTION:		getMessageTextIDInt
	 * DESCRIPTION:		Gets message_text_id.
	 * RETURNS:			int id
	 * PARAMETERS:		1) desc: void
	 */
	public int getMessageTextIDInt() {
		int mid = 0;

		if (message_text_id != null) {
			try {
				mid = Integer.parseInt(message_text_id);
			} catch (Exception e) {
				// bad id field
			}
		}

		return mid;
	}

	/**
	 * FUNCTION:		setMessageNum
	 * DESCRIPTION:		Sets message_num.
	 * RETURNS:			void
	 * PARAMETERS:		1) desc: message_num.
	 */
	public void setMessageNum(final String message_num) {
		this.message_num = message_num;
	}

	/**
	 * FUNCTION:		getMessageNumString
	 * DESCRIPTION:		Gets message_num.
	 * RETURNS:			String number
	 * PARAMETERS:		1) desc: void
	 */
	public String getMessageNumString() {
		return message_num;
	}

	/**
	 * FUNCTION:		getMessageNumInt
	 * DESCRIPTION:		Gets message_num.
	 * RETURNS:			int number
	 * PARAMETERS:		1) desc: void
	 */
	public int getMessageNumInt() {
		int mnum = 0;

		if (message_num != null) {
			try {
				mnum = Integer.parseInt(message_num);
			} catch (Exception e) {
				// bad num field
			}
		}

		return mnum;
	}

	/**
	 * FUNCTION:		setText
	 * DESCRIPTION:		Sets text.
	 * RETURNS:			void
	 * PARAMETERS:		1) desc: text.
	 */
	public void setText(final String text) {
		this.text = text;
	}

	/**
	 * FUNCTION:		getTextString
	 * DESCRIPTION:		Gets text.
	 * RETURNS:			String txt
	 * PARAMETERS:		1) desc: void
	 */
	public String getTextString() {
		return text;
	}

	/**
	 * FUNCTION:		isFromDispatch
	 * DESCRIPTION:		Gets from_dispatch flag.
	 * RETURNS:			boolean fromDispatch
	 * PARAMETERS:		1) desc: void
	 */
	public boolean isFromDispatch() {
		return fromDispatch;
	}

	/**
	 * FUNCTION:		setFromDispatch
	 * DESCRIPTION:		Sets from_dispatch.
	 * RETURNS:			void
	 * PARAMETERS:		1) desc: from_dispatch flag.
	 */
	public void setFromDispatch(final boolean fromDispatch) {
		this.fromDispatch = fromDispatch;
	}

	/**
	 * FUNCTION:		isToDispatch
	 * DESCRIPTION:		Gets to_dispatch flag.
	 * RETURNS:			boolean toDispatch
	 * PARAMETERS:		1) desc: void
	 */
	public boolean isToDispatch() {
		return toDispatch;
	}

	/**
	 * FUNCTION:		setToDispatch
	 * DESCRIPTION:		Sets to_dispatch.
	 * RETURNS:			void
	 * PARAMETERS:		1) desc: to_dispatch flag.
	 */
	public void setToDispatch(final boolean toDispatch) {
		this.toDispatch = toDispatch;
	}
}
